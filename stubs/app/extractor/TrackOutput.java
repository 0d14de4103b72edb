// Stand-in for the media player's track output type (NetworkStubs' form).
package app.extractor;

public interface TrackOutput {
}
