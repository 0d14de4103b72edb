/*
 * Routes one result callback to seven list screens, chosen by type, and casts activity to the
 * screen for that type. Each branch fills that screen's adapter or lists from data, shows msg as a
 * toast on failure and dismisses the loading dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import java.util.List;

import result.ResultCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkTagBean;

public final class ResourceListCallback implements ResultCallback, IReqRetCallback {
    // selects which activity this callback serves
    public final int type;
    /**
     * Must be the activity class that matches type, or the cast in onResult throws
     * ClassCastException.
     */
    public final BaseAc activity;

    public ResourceListCallback(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        // For types 0 to 2 the success flag decides the outcome. For the other types the flag is
        // ignored and a null list is the only failure signal.
        switch (this.type) {
            // Each case casts data to a plain List and uses its elements as the types that screen
            // expects; element types go unchecked, so a wrong type fails only when an element is
            // used.
            case 0:
                // A successful call must bring a non-null list, because isEmpty is called on it.
                List<StkChildResourceBean> children = (List) data;
                CartoonRecommendActivity cartoonRecommendActivity = (CartoonRecommendActivity) this.activity;
                if (success) {
                    // The banner shows only the resources of the first child, when there is one.
                    // The adapter below gets the whole list.
                    if (!children.isEmpty()) {
                        // setBannerList stores the first child's resources, and applyBannerControl
                        // gets that stored list back through getBannerList.
                        CartoonRecommendActivity.setBannerList(cartoonRecommendActivity, children.get(0).getResource());
                        CartoonRecommendActivity.applyBannerControl(cartoonRecommendActivity, CartoonRecommendActivity.getBannerList(cartoonRecommendActivity));
                    }
                    CartoonRecommendActivity.getCartoonAdapter(cartoonRecommendActivity).setList(children);
                } else {
                    ToastUtils.showShort(msg);
                }
                cartoonRecommendActivity.dismissDialog();
                return;
            case 1:
                List<StkTagBean> tags = (List) data;
                MovieRecommendActivity movieRecommendActivity = (MovieRecommendActivity) this.activity;
                if (success) {
                    // The fixed first tab has an empty hash id, so titleList and hashIdList stay
                    // index-aligned: tags A and B give titles [fixed, A, B] and ids ["", idA,
                    // idB]. Both lists are appended to here, not cleared.
                    MovieRecommendActivity.getTitleList(movieRecommendActivity).add("精选");
                    MovieRecommendActivity.getHashIdList(movieRecommendActivity).add("");
                    for (StkTagBean stkTagBean : tags) {
                        MovieRecommendActivity.getTitleList(movieRecommendActivity).add(stkTagBean.getName());
                        MovieRecommendActivity.getHashIdList(movieRecommendActivity).add(stkTagBean.getHashid());
                    }
                    // The tab layout is built only on success, after both lists are filled.
                    MovieRecommendActivity.runInitTabLayout(movieRecommendActivity);
                } else {
                    ToastUtils.showShort(msg);
                }
                movieRecommendActivity.dismissDialog();
                return;
            case 2:
                List childResources = (List) data;
                MovieUnscrambleActivity movieUnscrambleActivity = (MovieUnscrambleActivity) this.activity;
                if (success) {
                    MovieUnscrambleActivity.getUnscrambleAdapter(movieUnscrambleActivity).getData().clear();
                    MovieUnscrambleActivity.getUnscrambleAdapter(movieUnscrambleActivity).setList(childResources);
                } else {
                    ToastUtils.showShort(msg);
                }
                movieUnscrambleActivity.dismissDialog();
                return;
            case 3:
                List brands = (List) data;
                SelectBrandActivity selectBrandActivity = (SelectBrandActivity) this.activity;
                // From type 3 on, the dialog is dismissed first, before the null check.
                selectBrandActivity.dismissDialog();
                if (brands == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    // Each call also appends the brands to getIrBrandList and shows them in the
                    // adapter.
                    SelectBrandActivity.getIrBrandList(selectBrandActivity).addAll(brands);
                    SelectBrandActivity.getSelectBrandAdapter(selectBrandActivity).setList(brands);
                    return;
                }
            case 4:
                List cities = (List) data;
                SelectCityActivity selectCityActivity = (SelectCityActivity) this.activity;
                selectCityActivity.dismissDialog();
                if (cities == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    // Unlike brands, cities and operators go only to their adapters.
                    SelectCityActivity.getSelectCityAdapter(selectCityActivity).setList(cities);
                    return;
                }
            case 5:
                List operators = (List) data;
                SelectOperatorActivity selectOperatorActivity = (SelectOperatorActivity) this.activity;
                selectOperatorActivity.dismissDialog();
                if (operators == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    SelectOperatorActivity.getSelectOperatorAdapter(selectOperatorActivity).setList(operators);
                    return;
                }
            // Reached for every type other than 0 to 5, so any such type is handled as the
            // province screen.
            default:
                List provinces = (List) data;
                SelectProvinceActivity selectProvinceActivity = (SelectProvinceActivity) this.activity;
                selectProvinceActivity.dismissDialog();
                if (provinces == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    SelectProvinceActivity.getSelectProvinceAdapter(selectProvinceActivity).setList(provinces);
                    return;
                }
        }
    }
}
