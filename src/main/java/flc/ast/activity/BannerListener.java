package flc.ast.activity;

import android.content.Context;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * Both methods index this list by banner position, so it must be the same list the banner
 * displays.
 */
public final class BannerListener implements OnBannerListener, OnPageChangeListener {
    public final CartoonRecommendActivity activity;
    public final List list;

    public BannerListener(CartoonRecommendActivity cartoonRecommendActivity, List list2) {
        this.activity = cartoonRecommendActivity;
        this.list = list2;
    }

    @Override
    public void OnBannerClick(Object obj, int i) {
        Context context = this.activity.mContext;
        BaseWebviewActivity.open(context, ((StkResourceBean) this.list.get(i)).getRead_url(), ((StkResourceBean) this.list.get(i)).getName());
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // Only the indicator at the selected position gets the eeeeee drawable, and all others get
        // fefefe. The points array needs at least list.size() entries. With 3 items and page 1
        // selected, point 1 is eeeeee and points 0 and 2 are fefefe.
        for (int i2 = 0; i2 < this.list.size(); i2++) {
            if (i2 == i) {
                CartoonRecommendActivity.getIvPoints(this.activity)[i2].setImageResource(flc.ast.R.drawable.shape_bg_indicator_eeeeee_corners_100);
            } else {
                CartoonRecommendActivity.getIvPoints(this.activity)[i2].setImageResource(flc.ast.R.drawable.shape_bg_indicator_fefefe_corners_100);
            }
        }
    }
}
