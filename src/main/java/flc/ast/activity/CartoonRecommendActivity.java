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
    private ImageView[] ivPoints;
    private CartoonAdapter mCartoonAdapter;

    public static ImageView[] getIvPoints(CartoonRecommendActivity activity) {
        return activity.ivPoints;
    }

    private void getCartoonRecommendData() {
        showDialog(getString(R.string.being_loaded));
        // Asks for page 1 with 4 per page; ResourceListCallback mode 0 handles the reply and hides
        // the loading dialog shown above.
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
     * Rebuilds the banner and its dot row from list; the dot row is cleared first so a second call
     * does not double the dots.
     */
    private void setBannerControl(List<StkResourceBean> list) {
        Banner banner = ((ActivityCartoonRecommendBinding) this.mDataBinding).a.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(list));
        banner.setIndicator(new CircleIndicator(this.mContext), false);
        ((ActivityCartoonRecommendBinding) this.mDataBinding).a.setLoopTime(3000L);
        ((ActivityCartoonRecommendBinding) this.mDataBinding).a.setOrientation(0);
        ((ActivityCartoonRecommendBinding) this.mDataBinding).a.setOnBannerListener(new BannerListener(this, list));
        ((ActivityCartoonRecommendBinding) this.mDataBinding).e.removeAllViews();
        // One dot per banner item, with only the first selected at start; an empty list leaves no
        // dots.
        this.ivPoints = new ImageView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.ivPoints[i] = new ImageView(this.mContext);
            if (i == 0) {
                this.ivPoints[i].setImageResource(R.drawable.ic_indicator_select);
            } else {
                this.ivPoints[i].setImageResource(R.drawable.ic_indicator_unselected);
            }
            this.ivPoints[i].setPadding(8, 8, 8, 8);
            ((ActivityCartoonRecommendBinding) this.mDataBinding).e.addView(this.ivPoints[i]);
        }
        ((ActivityCartoonRecommendBinding) this.mDataBinding).a.addOnPageChangeListener(new BannerListener(this, list));
    }

    @Override
    public void initData() {
        getCartoonRecommendData();
    }

    @Override
    public void initView() {
        getStartEvent5(((ActivityCartoonRecommendBinding) this.mDataBinding).c);
        getStartEvent5(((ActivityCartoonRecommendBinding) this.mDataBinding).b);
        // Starts empty so the getter never returns null before data arrives.
        this.mBannerList = new ArrayList();
        ((ActivityCartoonRecommendBinding) this.mDataBinding).d.setOnClickListener(this);
        ((ActivityCartoonRecommendBinding) this.mDataBinding).f.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mCartoonAdapter = new CartoonAdapter();
        ((ActivityCartoonRecommendBinding) this.mDataBinding).f.setAdapter(this.mCartoonAdapter);
        // tvMore must be registered as a child click id or the child click callback never fires
        // for it.
        this.mCartoonAdapter.addChildClickViewIds(R.id.tvMore);
        this.mCartoonAdapter.setOnItemClickListener(this);
        this.mCartoonAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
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
        ((ActivityCartoonRecommendBinding) this.mDataBinding).a.destroy();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Both adapters route here; only a tvMore tap in the cartoon list opens MoreActivity,
        // passing its id and title through static fields set before the start.
        if (baseQuickAdapter instanceof CartoonAdapter) {
            if (view.getId() == R.id.tvMore) {
                MoreActivity.moreHashId = this.mCartoonAdapter.getItem(i).getHashid();
                MoreActivity.moreTitle = this.mCartoonAdapter.getItem(i).getName();
                startActivity(MoreActivity.class);
            }
        } else if (baseQuickAdapter instanceof MoreAdapter) {
            // A MoreAdapter item opens its read URL in a web view titled with its name.
            BaseWebviewActivity.open(this.mContext, ((MoreAdapter) baseQuickAdapter).getItem(i).getRead_url(), ((MoreAdapter) baseQuickAdapter).getItem(i).getName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((ActivityCartoonRecommendBinding) this.mDataBinding).a.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ActivityCartoonRecommendBinding) this.mDataBinding).a.stop();
    }
}
