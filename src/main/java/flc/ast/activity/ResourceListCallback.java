package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import java.util.List;

import result.ResultCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkTagBean;

/**
 * One callback shared by six screens. The type passed in must match the activity's class, or the
 * cast in its branch throws ClassCastException. Types 0 to 5 are handled by name, and any other
 * value is treated as SelectProvinceActivity.
 */
public final class ResourceListCallback implements ResultCallback, IReqRetCallback {
    // selects which activity this callback serves
    public final int type;
    public final BaseAc activity;

    public ResourceListCallback(BaseAc activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        // For types 0 to 2 the flag z decides success or failure. For the other types z is ignored
        // and a null list is the only failure signal.
        switch (this.type) {
            case 0:
                List<StkChildResourceBean> list = (List) obj;
                CartoonRecommendActivity cartoonRecommendActivity = (CartoonRecommendActivity) this.activity;
                if (z) {
                    // The banner shows only the resources of the first child, when there is one.
                    // The adapter below gets the whole list.
                    if (!list.isEmpty()) {
                        CartoonRecommendActivity.setBannerList(cartoonRecommendActivity, ((StkChildResourceBean) list.get(0)).getResource());
                        CartoonRecommendActivity.applyBannerControl(cartoonRecommendActivity, CartoonRecommendActivity.getBannerList(cartoonRecommendActivity));
                    }
                    CartoonRecommendActivity.getCartoonAdapter(cartoonRecommendActivity).setList(list);
                } else {
                    ToastUtils.showShort(str);
                }
                // The dialog is dismissed after both success and failure, so the loading state
                // never stays on screen.
                cartoonRecommendActivity.dismissDialog();
                return;
            case 1:
                List<StkTagBean> list2 = (List) obj;
                MovieRecommendActivity mainActivity = (MovieRecommendActivity) this.activity;
                if (z) {
                    // A fixed first tab with an empty hash id goes in before the tags, so
                    // titleList and hashIdList stay index-aligned. With two tags, tag 0 is at
                    // index 1 and tag 1 at index 2.
                    MovieRecommendActivity.getTitleList(mainActivity).add("精选");
                    MovieRecommendActivity.getHashIdList(mainActivity).add("");
                    for (StkTagBean stkTagBean : list2) {
                        MovieRecommendActivity.getTitleList(mainActivity).add(stkTagBean.getName());
                        MovieRecommendActivity.getHashIdList(mainActivity).add(stkTagBean.getHashid());
                    }
                    // Tabs are built only after both lists are filled. On failure no tabs are
                    // built.
                    MovieRecommendActivity.runInitTabLayout(mainActivity);
                } else {
                    ToastUtils.showShort(str);
                }
                mainActivity.dismissDialog();
                return;
            case 2:
                List list3 = (List) obj;
                MovieUnscrambleActivity movieUnscrambleActivity = (MovieUnscrambleActivity) this.activity;
                if (z) {
                    MovieUnscrambleActivity.getUnscrambleAdapter(movieUnscrambleActivity).getData().clear();
                    MovieUnscrambleActivity.getUnscrambleAdapter(movieUnscrambleActivity).setList(list3);
                } else {
                    ToastUtils.showShort(str);
                }
                movieUnscrambleActivity.dismissDialog();
                return;
            case 3:
                List list4 = (List) obj;
                SelectBrandActivity selectBrandActivity = (SelectBrandActivity) this.activity;
                // From this type on, the dialog is dismissed before the null check, so it closes
                // on both paths.
                selectBrandActivity.dismissDialog();
                if (list4 == null) {
                    ToastUtils.showShort(str);
                    return;
                } else {
                    // Brands are appended to the activity's own list as well as shown in the
                    // adapter.
                    SelectBrandActivity.getIrBrandList(selectBrandActivity).addAll(list4);
                    SelectBrandActivity.getSelectBrandAdapter(selectBrandActivity).setList(list4);
                    return;
                }
            case 4:
                List list5 = (List) obj;
                SelectCityActivity selectCityActivity = (SelectCityActivity) this.activity;
                selectCityActivity.dismissDialog();
                if (list5 == null) {
                    ToastUtils.showShort(str);
                    return;
                } else {
                    SelectCityActivity.getSelectCityAdapter(selectCityActivity).setList(list5);
                    return;
                }
            case 5:
                List list6 = (List) obj;
                SelectOperatorActivity selectOperatorActivity = (SelectOperatorActivity) this.activity;
                selectOperatorActivity.dismissDialog();
                if (list6 == null) {
                    ToastUtils.showShort(str);
                    return;
                } else {
                    SelectOperatorActivity.getSelectOperatorAdapter(selectOperatorActivity).setList(list6);
                    return;
                }
            default:
                List list7 = (List) obj;
                SelectProvinceActivity selectProvinceActivity = (SelectProvinceActivity) this.activity;
                selectProvinceActivity.dismissDialog();
                if (list7 == null) {
                    ToastUtils.showShort(str);
                    return;
                } else {
                    SelectProvinceActivity.getSelectProvinceAdapter(selectProvinceActivity).setList(list7);
                    return;
                }
        }
    }
}
