// Stand-in for the media player's container extractor type.
package extractor;

public interface ContainerExtractor {
}
