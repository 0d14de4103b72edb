package timeline;

import media.Period;
import media.PeriodIndex;

import util.Checks;

import java.util.Collections;
import java.util.List;

/** Index holding a single period that starts at time zero. */
public final class SingleChunkIndex implements PeriodIndex {
	/**
	 * EMPTY holds no period. Use the one-argument constructor to hold a real one.
	 */
	public static final SingleChunkIndex EMPTY = new SingleChunkIndex();

	public final List<Period> periods;

	/**
	 * @param period The single period held by this
	 *            {@link SingleChunkIndex}.
	 */
	public SingleChunkIndex(Period period) {

		this.periods = Collections.singletonList(period);

	}

	public SingleChunkIndex() {
		this.periods = Collections.emptyList();
	}

	@Override
	public int getPeriodCount() {
		return 1;
	}

	@Override
	public long getPeriodStartUs(int periodIndex) {
		// Only index 0 is accepted; any other value fails the check.
		Checks.checkArgument(periodIndex == 0);
		return 0;
	}

	@Override
	public int getPeriodIndex(long positionUs) {
		return positionUs < 0 ? 0 : -1;
	}

	@Override
	public List<Period> getPeriodsAt(long positionUs) {
		// Negative positions get an empty list; zero and later positions get the held list.
		return positionUs >= 0 ? periods : Collections.<Period>emptyList();
	}
}
