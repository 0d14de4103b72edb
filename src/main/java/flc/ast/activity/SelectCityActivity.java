/*
 * Second step of the set-top box setup: fetches the cities of the province chosen on
 * SelectProvinceActivity and passes the tapped city on to SelectOperatorActivity. The province
 * arrives in the static selectCityProvinceBean, which must be set before this screen starts,
 * because initData reads its code without a null check. Results go to a ResourceListCallback,
 * which reaches the adapter through getSelectCityAdapter.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrProvince;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectCityAdapter;
import flc.ast.databinding.ActivitySelectCityBinding;

public class SelectCityActivity extends BaseAc<ActivitySelectCityBinding> {

    public static IrProvince selectCityProvinceBean;

    private SelectCityAdapter mSelectCityAdapter;

    // Accessor for the callbacks of this screen.
    public static SelectCityAdapter getSelectCityAdapter(SelectCityActivity activity) {
        return activity.mSelectCityAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.wait_force));
        String provinceCode = selectCityProvinceBean.code;
        // only the first two digits of the province code are sent
        if (provinceCode != null && provinceCode.length() > 2) {
            provinceCode = provinceCode.substring(0, 2);
        }
        IRextReqManager.irextApi().listCities(this, provinceCode, new ResourceListCallback(this, 4));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);

        mDataBinding.iconView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectCityAdapter = new SelectCityAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectCityAdapter);
        mSelectCityAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Finishes only when the clicked view's id is ivSelectCityBack.
        if (v.getId() == R.id.ivSelectCityBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectOperatorActivity.selectOperatorCityBean = mSelectCityAdapter.getItem(position);
        // This screen stays open, so going back from the operator list returns here.
        // SelectOperatorActivity closes it once an operator is picked.
        startActivity(SelectOperatorActivity.class);
    }
}
