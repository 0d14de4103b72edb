// Stand-in for the media player's transport-stream track id generator type.
package transport;

public class TrackIdSource {
}
