/*
 * Supplies MovieRecommendActivity's pager with fragments and tab titles, both read by position
 * from the activity's lists on each call.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final MovieRecommendActivity activity;

    public TabPagerAdapter(MovieRecommendActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return MovieRecommendActivity.getFragments(this.activity).size();
    }

    @Override
    public final Fragment getItem(int position) {
        return MovieRecommendActivity.getFragments(this.activity).get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // titleList must be at least as long as the fragment list, or this throws
        // IndexOutOfBoundsException for the last pages.
        return MovieRecommendActivity.getTitleList(this.activity).get(position);
    }
}
