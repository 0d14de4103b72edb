// Stand-in for the media player's track output: where a track's samples go.
package extractor;

public interface TrackSink {
}
