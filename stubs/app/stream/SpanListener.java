// Stand-in for the media player's spanned-data removal callback type.
package app.stream;

public interface SpanListener {
}
