/*
 * Shows recommended-movie categories as tabs, each backed by a TabFragment. initData shows a
 * loading dialog and requests the child tags of a fixed parent tag, with ResourceListCallback in
 * mode 1. Through the static accessors, outside code fills the parallel title and hash-id lists
 * and calls runInitTabLayout to build the tabs. initTabLayout creates one fragment and one tab per
 * title, wires them to the ViewPager through TabPagerAdapter, and gives each tab a custom view
 * whose selected state TabSelectedListener manages.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMovieRecommendBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;

public class MovieRecommendActivity extends BaseAc<ActivityMovieRecommendBinding> {

    /**
     * mTitleList and mHashIdList are parallel: index i of each describes the same category.
     */
    private List<String> mTitleList;
    private List<String> mHashIdList;
    private List<Fragment> mFragments;

    public static List<String> getTitleList(MovieRecommendActivity activity) {
        return activity.mTitleList;
    }

    public static List<String> getHashIdList(MovieRecommendActivity activity) {
        return activity.mHashIdList;
    }

    public static List<Fragment> getFragments(MovieRecommendActivity activity) {
        return activity.mFragments;
    }

    public static void runInitTabLayout(MovieRecommendActivity activity) {
        activity.initTabLayout();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_recommend;
    }

    @Override
    public void initData() {
        getMovieRecommendData();
    }

    @Override
    public void initView() {
        mTitleList = new ArrayList<>();
        mHashIdList = new ArrayList<>();
        mFragments = new ArrayList<>();
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                finish();
                break;
        }
    }

    private void getMovieRecommendData() {
        showDialog(getString(R.string.loading));
        String url = "https://resource-api.example/resource/getChildTagList/Hr5mFHSki5q";
        // Asks for page 1 with up to 8 child tags; the 1 passed to ResourceListCallback selects
        // how it handles this screen's result.
        StkApi.getChildTagList(this, url, StkApi.createParamMap(1, 8), new ResourceListCallback(this, 1));
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitleList.size(); i++) {
            // Each title is read together with the hash id at the same index, so mHashIdList needs
            // at least as many entries as mTitleList.
            TabFragment tabFragment = TabFragment.newInstance(mTitleList.get(i), mHashIdList.get(i));
            mFragments.add(tabFragment);
        }
        for (int i = 0; i < mTitleList.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
        }
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        // Keeping every page off-screen alive means switching tabs never recreates a fragment.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(tabPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are attached
        // only after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Assumes at least one tab: with an empty title list, getTabAt(0) returns null and this
        // line throws.
        TextView textView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tabChange);
        textView.setSelected(true);
        // The first tab starts selected and enlarged to 20, while getTabView leaves the other tabs
        // unselected.
        textView.setTextSize(20);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    private View getTabView(int position) {
        // The view is inflated without a parent, so it takes no layout params from the tab.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView textView = view.findViewById(R.id.tv_tabChange);
        textView.setText(mTitleList.get(position));
        textView.setSelected(false);
        return view;
    }
}
