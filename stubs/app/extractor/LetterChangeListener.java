// Stand-in for the media player's extractor input type.
package app.extractor;

public interface LetterChangeListener {
}
