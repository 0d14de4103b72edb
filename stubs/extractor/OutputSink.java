// Stand-in for the media player's extractor output type.
package extractor;

public interface OutputSink {
}
