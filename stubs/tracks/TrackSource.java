// Stand-in for the media player's track-format source type.
package tracks;

public class TrackSource {
}
