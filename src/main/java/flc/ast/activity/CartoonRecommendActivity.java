/*
 * Shows a cartoon recommendation screen. initView wires the back button and a vertical list backed
 * by CartoonAdapter, and initData starts a resource request behind a loading dialog.
 * setBannerControl builds the auto-scrolling banner and a row of dot images from a resource list,
 * keeping the dots in ivPoints. Static accessors let other objects read and replace that private
 * state. Banner playback follows onStart, onStop and onDestroy. Item clicks open either
 * MoreActivity for a section or a web page for a resource.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CartoonAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityCartoonRecommendBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public class CartoonRecommendActivity extends BaseAc<ActivityCartoonRecommendBinding> {
    private List<StkResourceBean> mBannerList;
    /**
     * One dot image per banner item, in list order; null until setBannerControl has run.
     */
    private ImageView[] ivPoints;
    private CartoonAdapter mCartoonAdapter;

    /**
     * Returns null if the banner has not been built yet.
     */
    public static ImageView[] getIvPoints(CartoonRecommendActivity activity) {
        return activity.ivPoints;
    }

    private void getCartoonRecommendData() {
        showDialog(getString(R.string.being_loaded));
        // The request is asynchronous; its result reaches ResourceListCallback rather than being
        // returned here.
        StkApi.getChildTagResourceList(this, "https://resource.example/resource/getChildTagListWithResource/qxFgojlLp8w", StkApi.createParamMap(1, 4), new ResourceListCallback(this, 0));
    }

    public static List getBannerList(CartoonRecommendActivity activity) {
        return activity.mBannerList;
    }

    public static CartoonAdapter getCartoonAdapter(CartoonRecommendActivity activity) {
        return activity.mCartoonAdapter;
    }

    public static void setBannerList(CartoonRecommendActivity activity, List list) {
        activity.mBannerList = list;
    }

    public static void applyBannerControl(CartoonRecommendActivity activity, List list) {
        activity.setBannerControl(list);
    }

    /**
     * Rebuilds the banner and its dot row from the given list and can be called again with a new
     * list.
     */
    private void setBannerControl(List<StkResourceBean> list) {
        Banner banner = this.mDataBinding.cartoonBanner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(list));
        banner.setIndicator(new CircleIndicator(this.mContext), false);
        this.mDataBinding.cartoonBanner.setLoopTime(3000L);
        this.mDataBinding.cartoonBanner.setOrientation(Banner.HORIZONTAL);
        this.mDataBinding.cartoonBanner.setOnBannerListener(new BannerListener(this, list));
        // Clearing the row first keeps dots from an earlier call from piling up beside the new
        // ones.
        this.mDataBinding.cartoonDotRow.removeAllViews();
        // Sized to the list, so an empty list leaves no dots and a list of four gives four dots,
        // only the first drawn as selected.
        this.ivPoints = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.ivPoints[i] = new ImageView(this.mContext);
            if (i == 0) {
                this.ivPoints[i].setImageResource(R.drawable.ic_indicator_select);
            } else {
                this.ivPoints[i].setImageResource(R.drawable.ic_indicator_unselected);
            }
            this.ivPoints[i].setPadding(8, 8, 8, 8);
            this.mDataBinding.cartoonDotRow.addView(this.ivPoints[i]);
        }
        // A second BannerListener over the same list is registered for page changes, separate from
        // the click listener set above.
        this.mDataBinding.cartoonBanner.addOnPageChangeListener(new BannerListener(this, list));
    }

    @Override
    public void initData() {
        getCartoonRecommendData();
    }

    @Override
    public void initView() {
        getStartEvent5(this.mDataBinding.container5Second);
        getStartEvent5(this.mDataBinding.container5);
        this.mBannerList = new ArrayList();
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.cartoonRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mCartoonAdapter = new CartoonAdapter();
        this.mDataBinding.cartoonRecyclerView.setAdapter(this.mCartoonAdapter);
        // Registering tvMore makes taps on that view report as child clicks, whose view id
        // onItemClickCallback checks.
        this.mCartoonAdapter.addChildClickViewIds(R.id.tvMore);
        this.mCartoonAdapter.setOnItemClickListener(this);
        this.mCartoonAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; any other view id is ignored.
        if (view.getId() != R.id.ivBack) {
            return;
        }
        finish();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_recommend;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mDataBinding.cartoonBanner.destroy();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // CartoonAdapter taps act only when they hit tvMore. The section's hash id and name go
        // into MoreActivity's static fields before it starts, because that is how MoreActivity
        // receives them.
        if (adapter instanceof CartoonAdapter) {
            if (view.getId() == R.id.tvMore) {
                MoreActivity.moreHashId = this.mCartoonAdapter.getItem(position).getHashid();
                MoreActivity.moreTitle = this.mCartoonAdapter.getItem(position).getName();
                startActivity(MoreActivity.class);
            }
        } else if (adapter instanceof MoreAdapter) {
            // A tap on a MoreAdapter item opens its read URL in a web view titled with the item's
            // name.
            BaseWebviewActivity.open(this.mContext, ((MoreAdapter) adapter).getItem(position).getRead_url(), ((MoreAdapter) adapter).getItem(position).getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-scroll runs only while the activity is started; onStop pauses it and
        // onDestroy releases it.
        this.mDataBinding.cartoonBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mDataBinding.cartoonBanner.stop();
    }
}
