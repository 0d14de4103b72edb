// Stand-in for Kotlin's string-builder helper (renamed): appends two strings and gives the text.
package strings;

public final class StringBuilders {

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
