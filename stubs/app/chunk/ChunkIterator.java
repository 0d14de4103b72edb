// Stand-in for the media player's media chunk iterator: steps through chunks and gives each one's times.
package app.chunk;

public interface ChunkIterator {
    boolean next();

    long getStartTime();

    long getEndTime();
}
