// Stand-in for the collections library's character matcher: the characters a splitter trims; NONE trims none.
package text;

public class CharMatchers {
    public static final CharMatchers NONE = new CharMatchers();

    public boolean matches(char c) {
        return false;
    }
}
