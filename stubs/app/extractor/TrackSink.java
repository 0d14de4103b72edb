// Stand-in for the media player's extractor output: the tracks an extractor makes and its seek map.
package app.extractor;

public interface TrackSink {
    TrackOutput createTrack(int id, int type);

    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
