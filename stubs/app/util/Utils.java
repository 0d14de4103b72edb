// Stand-in for the media player's utilities: parses an xs:dateTime (no zone meaning UTC) into epoch milliseconds.
package app.util;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import media.ParsingException;

public final class Utils {
    private Utils() {
    }

    public static long parseTime(String value) throws ParsingException {
        try {
            String time = value.trim();
            return OffsetDateTime.parse(time.matches(".*([Zz]|[+-]\\d\\d:\\d\\d)") ? time : time + "Z")
                    .toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ParsingException(e);
        }
    }
}
