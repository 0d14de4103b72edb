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

    public IndicatorPageListener(MagicIndicator ima) {
        indicator = ima;
    }

    @Override
    public final void onPageSelected(int position) {
        // Forwards to the navigator, which the cast assumes is an AdapterHolder. With no
        // navigator, the event is dropped.
        PageNavigator respond = indicator.a;
        if (respond != null) ((AdapterHolder) respond).onPageSelected(position);
    }

    @Override
    public final void onPageScrolled(int pos, float offset, int pixels) {
        PageNavigator respond = indicator.a;
        // The navigator takes the offset before the position.
        if (respond != null) ((AdapterHolder) respond).onPageScrolled(offset, pos);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        PageNavigator respond = indicator.a;
        if (respond != null) {
            AdapterHolder navigator = (AdapterHolder) respond;
            // State is kept only once an adapter is set; earlier changes are lost.
            if (navigator.dataSource != null) navigator.cache.scrollState = state;
        }
    }
}
