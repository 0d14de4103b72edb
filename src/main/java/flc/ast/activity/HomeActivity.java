/*
 * Runs the launcher screen. Its direct children of the entry list and the tab bar all click into
 * this activity, and onClickCallback routes each view id. An entry opens its own activity, while a
 * tab calls showPage. showPage swaps in place between the entry page and fragments kept under
 * their class names.
 */
package flc.ast.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.RemoteFragment;

/**
 * The launcher: an entry to each top-level screen, and a tab row that switches between the entry
 * page and the home fragments.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        // The framework inflates this layout and exposes its binding as mDataBinding.
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Only direct children get a listener, so a clickable view nested deeper in either group
        // would stay silent.
        listenToChildren(mDataBinding.entryList);
        listenToChildren(mDataBinding.tabBar);
    }

    @Override
    public void initData() {

    }

    private void listenToChildren(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.entryScreen:
                startActivity(ScreenActivity.class);
                break;
            case R.id.entryFormat:
                // The static field is set before the start, so the value is already in place when
                // the next screen is created.
                SelectVideoActivity.selectVideoType = 4;
                startActivity(SelectVideoActivity.class);
                break;
            case R.id.tabHome:
                // A null page hides every fragment and shows the entry page again.
                showPage(null);
                break;
            case R.id.entryMovie:
                startActivity(MovieRecommendActivity.class);
                break;
            case R.id.entryCartoon:
                startActivity(CartoonRecommendActivity.class);
                break;
            case R.id.entryUnscramble:
                startActivity(MovieUnscrambleActivity.class);
                break;
            case R.id.tabFind:
                showPage(FindFragment.class);
                break;
            case R.id.entryLocalPlay:
                startActivity(LocalPlayActivity.class);
                break;
            case R.id.entryLinkPlay:
                startActivity(LinkPlayActivity.class);
                break;
            case R.id.entryShot:
                startActivity(ShotActivity.class);
                break;
            case R.id.tabRemote:
                showPage(RemoteFragment.class);
                break;
            case R.id.entryRemote:
                startActivity(RemoteAddActivity.class);
                break;
        }
    }

    /** Shows the entry page when page is null, else the fragment of that class, made once. */
    private void showPage(Class<? extends Fragment> page) {
        // The entry page is a plain view inside this layout, not a fragment, so its visibility is
        // toggled by hand.
        mDataBinding.homePage.setVisibility(page == null ? View.VISIBLE : View.GONE);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every fragment the manager holds is hidden first, so at most one page shows after the
        // commit.
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        if (page != null) {
            // The class name serves as the tag. Tapping Find, then Remote, then Find adds
            // FindFragment once, adds RemoteFragment, then only shows FindFragment again.
            Fragment fragment = manager.findFragmentByTag(page.getName());
            if (fragment == null) {
                transaction.add(R.id.homeContainer, page, null, page.getName());
            } else {
                transaction.show(fragment);
            }
        }
        // commitNow applies the change at once, so the next tap's findFragmentByTag already sees a
        // fragment just added, and a quick double tap does not add it twice.
        transaction.commitNow();
    }
}
