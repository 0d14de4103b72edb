// Stand-in for the media player's discarding track output: a track nothing reads.
package extractor;

public final class DiscardingTrackSink implements TrackSink {
}
