package timeline;

import text.CueItem;
import text.CueTimeline;

import util.Diagnostics;

import java.util.Collections;
import java.util.List;

/** Index holding a single period that starts at time zero. */
public final class SingleChunkIndex implements CueTimeline {
	/**
	 * EMPTY holds no period. Use the one-argument constructor to hold a real one.
	 */
	public static final SingleChunkIndex EMPTY = new SingleChunkIndex();

	public final List<CueItem> periods;

	/**
	 * @param period The single period held by this
	 *            {@link SingleChunkIndex}.
	 */
	public SingleChunkIndex(CueItem period) {

		this.periods = Collections.singletonList(period);

	}

	public SingleChunkIndex() {
		this.periods = Collections.emptyList();
	}

	@Override
	public int getEventTimeCount() {
		return 1;
	}

	@Override
	public long getTimeUsAt(int periodIndex) {
		// Only index 0 is accepted; any other value fails the check.
		Diagnostics.checkArgument(periodIndex == 0);
		return 0;
	}

	@Override
	public int getIndexForTimeUs(long positionUs) {
		return positionUs < 0 ? 0 : -1;
	}

	@Override
	public List<CueItem> getCuesAt(long positionUs) {
		// Negative positions get an empty list; zero and later positions get the held list.
		return positionUs >= 0 ? periods : Collections.<CueItem>emptyList();
	}
}
