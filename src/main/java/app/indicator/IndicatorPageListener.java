/*
 * Relays ViewPager page events to the PageNavigator read from the indicator's field a, cast to
 * AdapterHolder, and does nothing while that field is null. Selection and scroll progress go to
 * the holder's own methods, and a scroll-state change is only written into the holder's cache when
 * its dataSource is set.
 */
package app.indicator;

import androidx.viewpager.widget.ViewPager;

import app.adapter.AdapterHolder;
import app.navigator.PageNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ViewPager 和 magic_indicator 绑定
 */

public final class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public IndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageSelected(int position) {
        PageNavigator navigator = indicator.a;
        if (navigator != null) ((AdapterHolder) navigator).onPageSelected(position);
    }

    @Override
    public final void onPageScrolled(int pos, float offset, int pixels) {
        PageNavigator navigator = indicator.a;
        // The holder's onPageScrolled takes the offset first and the position second, the reverse
        // of this callback's order.
        if (navigator != null) ((AdapterHolder) navigator).onPageScrolled(offset, pos);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        PageNavigator navigator = indicator.a;
        if (navigator != null) {
            AdapterHolder holder = (AdapterHolder) navigator;
            if (holder.dataSource != null) holder.cache.scrollState = state;
        }
    }
}
