// Stand-in for the media player's subtitle cue; EMPTY marks a gap with no cue.
package text;

public class CueItem {
    public static final CueItem EMPTY = new CueItem();
}
