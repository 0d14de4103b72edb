/*
 * Keeps the per-page state of a title strip and applies it to the titles held by an AdapterHolder.
 * As a page is entered or left, the two update methods blend that title's text color between its
 * normal and selected colors by the scroll offset and record the offset for its position.
 * scrollToPage scrolls the holder's scroll view so a title comes into view. The update guards read
 * currentPage, selectedPage, isDragging and scrollState, which IndicatorPageListener writes. Both
 * sparse arrays must be assigned before any method runs, since each method writes to one of them
 * without a null check.
 */
package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.adapter.AdapterHolder;
import app.color.ColorBlender;
import app.colortitle.ColorTitleView;
import app.position.PositionInfo;
import app.title.PagerTitle;

import java.util.ArrayList;

/**
 * ViewPager 指示器
 */

public final class ListCache {
    /**
     * When null, or when it has no titleContainer, the methods skip all view work but still record
     * into their sparse array.
     */
    public AdapterHolder navigator;
    /**
     * markPageSelected writes true for a position and scrollToPage writes false.
     */
    public SparseBooleanArray pageSelected;
    /**
     * Per position, holds 1 minus the offset from updatePageScroll or the raw offset from
     * updatePageOffset; updatePageOffset reads it back with 0 as the default for a position never
     * recorded.
     */
    public SparseArray<Float> pageOffsets;
    /**
     * Written by IndicatorPageListener when the pager's scroll state changes, and compared with
     * SCROLL_STATE_DRAGGING in both update guards.
     */
    public int scrollState;
    public boolean isDragging;
    public int currentPage;
    public int scrollX;
    public int selectedPage;
    public float positionOffset;
    public int count;

    public final void markPageSelected(final int position) {
        AdapterHolder adapterHolder = navigator;
        if (adapterHolder != null && adapterHolder.titleContainer != null) {
            View v = adapterHolder.titleContainer.getChildAt(position);
            if (v instanceof PagerTitle) {
                PagerTitle pager = (PagerTitle) v;
                pager.getClass();
            }
        }
        pageSelected.put(position, true);
    }

    // 进入页面时按偏移渐变标题颜色
    public final void updatePageScroll(final int position, final float positionOffset, final boolean fromOnPageScrolled) {
        // Proceeds if any one holds: isDragging, the position is currentPage, the pager is in the
        // dragging state, or the call comes from onPageScrolled. A call for page 5 with
        // currentPage 2 while the pager settles is ignored unless fromOnPageScrolled is true.
        if ((!isDragging) && (position != currentPage) && (scrollState != ViewPager.SCROLL_STATE_DRAGGING) && (!fromOnPageScrolled)) {
            return;
        }

        AdapterHolder adapterHolder = navigator;
        if (adapterHolder != null && adapterHolder.titleContainer != null) {
            View v = adapterHolder.titleContainer.getChildAt(position);
            if (v instanceof PagerTitle) {
                // This cast requires each PagerTitle child in titleContainer to be a
                // ColorTitleView.
                ColorTitleView pager = (ColorTitleView) v;

                int color = ColorBlender.blend(positionOffset, pager.normalColor, pager.selectedColor);
                pager.setTextColor(color);
            }
        }
        // Stored inverted, so an entering offset of 0.25 is recorded as 0.75.
        pageOffsets.put(position, 1 - positionOffset);
    }

    // 离开页面时按偏移渐变标题颜色
    public final void updatePageOffset(final int position, final float offset, final boolean fromOnPageScrolled) {
        // Outside dragging and for a page other than selectedPage, a neighbour of currentPage is
        // skipped once its recorded offset is exactly 1, and any other page is always skipped,
        // both unless the call comes from onPageScrolled. With currentPage 3, page 4 recorded at
        // 1.0 returns early, while page 4 with nothing recorded reads the default 0 and is
        // recolored.
        if ((!isDragging)) {
            if (position != selectedPage && scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                if (position == currentPage - 1 || position == currentPage + 1) {
                    if (((pageOffsets.get(position, 0.f))) == 1.f && !fromOnPageScrolled) {
                        return;
                    }
                } else {
                    if (!fromOnPageScrolled) {
                        return;
                    }
                }
            }
        }

        AdapterHolder adapterHolder = navigator;
        if (adapterHolder != null && adapterHolder.titleContainer != null) {
            View v = adapterHolder.titleContainer.getChildAt(position);
            if (v instanceof PagerTitle) {
                ColorTitleView pager = (ColorTitleView) v;

                // Arguments are in the reverse order of updatePageScroll, so a leaving title
                // blends toward normalColor.
                int color = ColorBlender.blend(offset, pager.selectedColor, pager.normalColor);
                pager.setTextColor(color);
            }
        }
        // Unlike updatePageScroll the offset is stored as given, so a stored 1.0 makes the guard
        // above skip later calls for that neighbour that do not come from onPageScrolled.
        pageOffsets.put(position, offset);
    }

    // 滚动标题栏，使该页标题可见
    public final void scrollToPage(final int position) {
        AdapterHolder adapterHolder = navigator;
        if (adapterHolder != null && adapterHolder.titleContainer != null) {
            View v = adapterHolder.titleContainer.getChildAt(position);
            if (v instanceof PagerTitle) {
                PagerTitle pager = (PagerTitle) v;
                pager.getClass();
            }
            // Scrolling happens only with adjustMode and followTouch both off, a scrollView
            // present and a non-empty positionList.
            if (!adapterHolder.adjustMode && !adapterHolder.followTouch && adapterHolder.scrollView != null) {
                ArrayList<PositionInfo> contentPositionDataList = adapterHolder.positionList;
                if (contentPositionDataList.size() > 0) {
                    // The index is clamped to the last entry, so page 9 with five entries uses
                    // entry 4.
                    PositionInfo info = contentPositionDataList.get(Math.min(contentPositionDataList.size() - 1, position));
                    if (adapterHolder.pivotScroll) {
                        // Puts the title's center at the pivotX fraction of the scroll view's
                        // width: left 300, width() 100, a 400-wide scroll view and pivotX 0.5 give
                        // 350 - 200 = 150; the int cast drops any fraction.
                        float endX = (info.left + (info.width() / 2)) - (adapterHolder.scrollView.getWidth() * adapterHolder.pivotX) ;

                        if (adapterHolder.smoothScroll) {
                            adapterHolder.scrollView.smoothScrollTo((int) endX, 0);
                        } else {
                            adapterHolder.scrollView.scrollTo((int) endX, 0);
                        }
                    } else {

                        // Otherwise scrolls only as far as needed: back to info.left when the
                        // title starts left of the visible area, or forward so info.right meets
                        // the right edge, measured with the holder's own width; a title already
                        // fully in view causes no scroll.
                        if (adapterHolder.scrollView.getScrollX() > info.left) {
                            if (adapterHolder.smoothScroll) {
                                adapterHolder.scrollView.smoothScrollTo(info.left, 0);
                            } else {
                                adapterHolder.scrollView.scrollTo(info.left, 0);
                            }
                        } else if (adapterHolder.scrollView.getScrollX() + adapterHolder.getWidth()
                                < info.right) {
                            // With scrollX 0, holder width 400 and info.right 500, the target is
                            // 500 - 400 = 100.
                            if (adapterHolder.smoothScroll) {
                                adapterHolder.scrollView.smoothScrollTo(
                                        info.right - adapterHolder.getWidth(),
                                        0
                                );
                            } else {
                                adapterHolder.scrollView.scrollTo(
                                        info.right - adapterHolder.getWidth(),
                                        0
                                );
                            }
                        }

                    }
                }
            }
        }
        // Recorded even when no scroll took place or navigator is null.
        pageSelected.put(position, false);
    }
}
