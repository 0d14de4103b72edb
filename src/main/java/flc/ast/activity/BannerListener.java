/*
 * Handles the banner on CartoonRecommendActivity: a click opens the clicked resource in a web
 * view, and a page change repaints the indicator dots. Both read the shared list by banner
 * position.
 */
package flc.ast.activity;

import android.content.Context;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public final class BannerListener implements OnBannerListener, OnPageChangeListener {
    public final CartoonRecommendActivity activity;
    /**
     * Must hold StkResourceBean items, because each one is cast to that type on click.
     */
    public final List list;

    public BannerListener(CartoonRecommendActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        Context context = this.activity.mContext;
        // The data argument is ignored; both the url and the title come from list at position.
        BaseWebviewActivity.open(context, ((StkResourceBean) this.list.get(position)).getRead_url(), ((StkResourceBean) this.list.get(position)).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getIvPoints must hold at least list.size() views. For three items and position 1, dot 1
        // gets the eeeeee drawable and dots 0 and 2 get the fefefe one.
        for (int i = 0; i < this.list.size(); i++) {
            if (i == position) {
                CartoonRecommendActivity.getIvPoints(this.activity)[i].setImageResource(flc.ast.R.drawable.shape_bg_indicator_eeeeee_corners_100);
            } else {
                CartoonRecommendActivity.getIvPoints(this.activity)[i].setImageResource(flc.ast.R.drawable.shape_bg_indicator_fefefe_corners_100);
            }
        }
    }
}
