/*
 * Tests IndicatorPageListener against a real navigator. bind() fills a DataSourceHolder with five
 * 200 px ColorTitleViews, lays the navigator out 300 px wide and wraps it in a MagicIndicator. The
 * first test feeds the listener scroll, state and selection calls and checks how the title colours
 * blend and where the navigator scrolls. The second removes a title and checks that the observer
 * resets the navigator's count, caches and children.
 */
package app.indicator;

import static org.junit.Assert.assertEquals;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.adapter.AdapterDataObserver;
import app.adapter.AdapterHolder;
import app.colortitle.ColorTitleView;

import datasource.DataSourceHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorPageListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataSourceHolder titles = new DataSourceHolder();
    private final AdapterHolder navigator = new AdapterHolder(context);

    /** The indicator library's part: five 200 px titles in a 300 px navigator that observes them. */
    private IndicatorPageListener bind() {
        navigator.dataSource = titles;
        // With the observer registered, notifyChanged rebuilds the navigator from the titles.
        titles.registerObserver(new AdapterDataObserver(navigator));
        for (int i = 0; i < 5; i++) {
            ColorTitleView title = new ColorTitleView(context);
            title.normalColor = Color.GRAY;
            title.selectedColor = Color.RED;
            title.setLayoutParams(new ViewGroup.LayoutParams(200, 50));
            titles.items.add(title);
        }
        // Notifying before measure and layout makes the title children exist when they are laid
        // out.
        titles.notifyChanged();
        navigator.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        navigator.layout(0, 0, 300, 50);
        MagicIndicator indicator = new MagicIndicator(context);
        indicator.a = navigator;
        return new IndicatorPageListener(indicator);
    }

    private int color(int title) {
        return ((ColorTitleView) titles.items.get(title)).getCurrentTextColor();
    }

    @Test
    public void dragBlendsTitlesAndSelectionScrollsToItsTitle() {
        IndicatorPageListener pager = bind();
        // Page 0 at offset 0 leaves title 0 fully in the selected colour.
        pager.onPageScrolled(0, 0f, 0);
        assertEquals(Color.RED, color(0));
        assertEquals(Color.GRAY, color(1));

        pager.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        // 75 px is 0.25 of a 300 px page: title 0 moves a quarter of the way to gray and title 1 a
        // quarter of the way to red.
        pager.onPageScrolled(0, 0.25f, 75);
        assertEquals(ArgbEvaluator.getInstance().evaluate(0.25f, Color.RED, Color.GRAY), color(0));
        assertEquals(ArgbEvaluator.getInstance().evaluate(0.25f, Color.GRAY, Color.RED), color(1));

        pager.onPageSelected(1);
        pager.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        pager.onPageScrolled(0, 0.6f, 180);
        pager.onPageScrolled(1, 0f, 0);
        // Landing on page 1 at offset 0 and going idle leaves the colours swapped.
        pager.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        assertEquals(Color.GRAY, color(0));
        assertEquals(Color.RED, color(1));
        // Title 1 spans 200-400: the least scroll that shows it in 300 px.
        assertEquals(100, navigator.scrollView.getScrollX());

        // With pivotScroll, the scroll is the title centre minus half the bar: 3*200+100 = 700,
        // and 700-150 = 550.
        navigator.pivotScroll = true;
        pager.onPageSelected(3);
        // Title 3's centre (700) on the middle of the bar.
        assertEquals(550, navigator.scrollView.getScrollX());
    }

    @Test
    public void changedTitlesResetCountAndCachesAndRefresh() {
        IndicatorPageListener pager = bind();
        assertEquals(5, navigator.titleContainer.getChildCount());
        // The listener runs once before the titles change.
        pager.onPageScrolled(0, 0f, 0);

        titles.items.remove(4);
        titles.notifyChanged();
        // After one title is removed, the count drops to 4, both caches are emptied and the
        // container holds 4 children.
        assertEquals(4, navigator.cache.count);
        assertEquals(0, navigator.cache.pageSelected.size());
        assertEquals(0, navigator.cache.pageOffsets.size());
        assertEquals(4, navigator.titleContainer.getChildCount());
    }
}
