// Stand-in for the media player's discarding track output: a track nothing reads.
package app.extractor;

public class DiscardingOutput implements TrackOutput {
}
