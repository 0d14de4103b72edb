// Stand-in for the media player's RTSP media track type.
package media;

public class TrackInfo {
}
