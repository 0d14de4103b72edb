// Stand-in for the collections library's splitting iterator: the pieces between the strategy's separators, trimmed by the splitter's matcher, the last taking the rest at its limit.
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.stream.StreamSession;
import support.HeaderBuilder;

public final class SplitIterator implements Iterator<String> {
    private final String separator;
    private final CharSequence toSplit;
    private final CharMatchers trimmer;
    private int limit;
    private int offset;

    public SplitIterator(HeaderBuilder strategy, StreamSession splitter, CharSequence toSplit) {
        this.separator = strategy.separator;
        this.toSplit = toSplit;
        this.trimmer = (CharMatchers) splitter.seeker;
        this.limit = splitter.index;
    }

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    /**
     * Every piece is returned, empty ones included: unlike Guava's splitter, this stub has no
     * omitEmptyStrings setting to drop empty pieces.
     */
    @Override
    public String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = --limit == 0 ? -1 : toSplit.toString().indexOf(separator, start);
        if (end == -1) {
            end = toSplit.length();
            offset = -1;
        } else {
            offset = end + separator.length();
        }
        while (start < end && trimmer.matches(toSplit.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
            end--;
        }
        return toSplit.subSequence(start, end).toString();
    }
}
