/*
 * Keeps MovieRecommendActivity's pager and tab labels in step: selecting a tab moves the pager to
 * its position and marks its label selected at a larger size, and unselecting shrinks the label
 * back. Reselecting does nothing.
 */
package flc.ast.activity;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MovieRecommendActivity activity;

    public TabSelectedListener(MovieRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.mDataBinding.viewPager.setCurrentItem(tab.getPosition());
        // Every tab needs a custom view containing tv_tabChange. Otherwise getCustomView or
        // findViewById returns null and this throws.
        TextView textView = tab.getCustomView().findViewById(flc.ast.R.id.tv_tabChange);
        textView.setSelected(true);
        // 20 for the selected tab against 16 for the others; setTextSize(float) takes sp units.
        textView.setTextSize(20.0f);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(flc.ast.R.id.tv_tabChange);
        textView.setSelected(false);
        textView.setTextSize(16.0f);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
