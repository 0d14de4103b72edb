// Stand-in for the media player's HLS multivariant playlist type.
package playlist;

public class MasterPlaylist {
}
