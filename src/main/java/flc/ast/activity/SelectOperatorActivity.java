/*
 * Last step of the set-top box setup: lists the operators for the city in selectOperatorCityBean
 * and hands the chosen one to SetTopBoxActivity. As on the city screen, initData shows a wait
 * dialog and sends the request with a ResourceListCallback, and that callback reaches the adapter
 * through the static accessor.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectOperatorAdapter;
import flc.ast.databinding.ActivitySelectOperatorBinding;

public class SelectOperatorActivity extends BaseAc<ActivitySelectOperatorBinding> {

    /**
     * Set by SelectCityActivity before launch. initData reads its code without a null check.
     */
    public static IrCity selectOperatorCityBean;

    private SelectOperatorAdapter mSelectOperatorAdapter;

    // Accessor for the callbacks of this screen.
    public static SelectOperatorAdapter getSelectOperatorAdapter(SelectOperatorActivity activity) {
        return activity.mSelectOperatorAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_operator;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.wait_force));
        IRextReqManager.irextApi().listOperators(this, selectOperatorCityBean.code, new ResourceListCallback(this, 5));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.iconView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectOperatorAdapter = new SelectOperatorAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectOperatorAdapter);
        mSelectOperatorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectOperatorBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Closing the province and city screens, and then this one, leaves the back stack at
        // whatever came before the setup, so going back from SetTopBoxActivity skips the pickers.
        // Clearing the remote makes that screen start from the new operator.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectProvinceActivity.class);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectCityActivity.class);
        SetTopBoxActivity.setTopBoxOperatorBean = mSelectOperatorAdapter.getItem(position);
        SetTopBoxActivity.setTopBoxIrRemoteBean = null;
        startActivity(SetTopBoxActivity.class);
        finish();
    }
}
