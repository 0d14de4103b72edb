// Stand-in for MagicIndicator's common navigator (renamed): a scrolling row of titles that its helper (ListCache) blends and scrolls as the pager moves.
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.indicator.ListCache;
import app.navigator.PageNavigator;
import app.position.PositionInfo;

import datasource.DataSourceHolder;

import java.util.ArrayList;

public class AdapterHolder extends FrameLayout implements PageNavigator {
    public final ListCache cache = new ListCache();
    public DataSourceHolder dataSource;
    public final HorizontalScrollView scrollView;
    public final LinearLayout titleContainer;
    public final ArrayList<PositionInfo> positionList = new ArrayList<>();
    public boolean adjustMode;
    public boolean followTouch;
    public boolean pivotScroll;
    public boolean smoothScroll;
    public float pivotX = 0.5f;

    public AdapterHolder(Context context) {
        super(context);
        cache.navigator = this;
        cache.pageSelected = new SparseBooleanArray();
        cache.pageOffsets = new SparseArray<>();
        scrollView = new HorizontalScrollView(context);
        titleContainer = new LinearLayout(context);
        scrollView.addView(titleContainer);
        addView(scrollView);
    }

    /** Puts the data source's titles in the row again. */
    public void refresh() {
        titleContainer.removeAllViews();
        for (View title : dataSource.items) {
            titleContainer.addView(title);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only each title's left and right are kept here; MagicIndicator's CommonNavigator also
        // records top, bottom and content bounds and hands them to its indicator.
        super.onLayout(changed, left, top, right, bottom);
        positionList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            positionList.add(new PositionInfo(title.getLeft(), title.getRight()));
        }
    }

    /** The last selected page leaves, the new one is scrolled to; every other title is marked. */
    public void onPageSelected(int position) {
        cache.selectedPage = cache.currentPage;
        cache.currentPage = position;
        cache.scrollToPage(position);
        for (int i = 0; i < cache.count; i++) {
            if (i != position && !cache.pageSelected.get(i)) cache.markPageSelected(i);
        }
    }

    /** While the pager moves, the title it moves off leaves and the one it moves onto enters; at rest the current one is entered fully. */
    public void onPageScrolled(float offset, int position) {
        ListCache c = cache;
        float sum = position + offset;
        boolean forward = c.positionOffset <= sum;
        if (c.scrollState != ViewPager.SCROLL_STATE_IDLE) {
            if (sum == c.positionOffset) return;
            int next = forward && offset == 0f ? position - 1 : position + 1;
            for (int i = 0; i < c.count; i++) {
                if (i != position && i != next && c.pageOffsets.get(i, 0f) != 1f) c.updatePageOffset(i, 1f, true);
            }
            if (forward && offset != 0f) {
                c.updatePageOffset(position, offset, false);
                c.updatePageScroll(next, offset, false);
            } else {
                c.updatePageOffset(next, 1f - offset, false);
                c.updatePageScroll(position, 1f - offset, false);
            }
        } else {
            for (int i = 0; i < c.count; i++) {
                if (i == c.currentPage) continue;
                if (!c.pageSelected.get(i)) c.markPageSelected(i);
                if (c.pageOffsets.get(i, 0f) != 1f) c.updatePageOffset(i, 1f, true);
            }
            c.updatePageScroll(c.currentPage, 1f, true);
            c.scrollToPage(c.currentPage);
        }
        c.positionOffset = sum;
    }
}
