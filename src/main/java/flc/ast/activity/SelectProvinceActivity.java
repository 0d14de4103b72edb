/*
 * First step of the set-top box setup: requests the province list while a wait dialog shows, then
 * forwards the tapped province to SelectCityActivity through that class's static field. A
 * ResourceListCallback created with code 6 receives the request result and reaches the adapter
 * through getSelectProvinceAdapter.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.IRextReqManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectProvinceAdapter;
import flc.ast.databinding.ActivitySelectProvinceBinding;

public class SelectProvinceActivity extends BaseAc<ActivitySelectProvinceBinding> {

    private SelectProvinceAdapter mSelectProvinceAdapter;

    // Accessor for the callbacks of this screen.
    public static SelectProvinceAdapter getSelectProvinceAdapter(SelectProvinceActivity activity) {
        return activity.mSelectProvinceAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_province;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.wait_force));
        IRextReqManager.irextApi().listProvinces(this, new ResourceListCallback(this, 6));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.iconView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectProvinceAdapter = new SelectProvinceAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectProvinceAdapter);
        mSelectProvinceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Finishes only when the clicked view's id is ivSelectProvinceBack.
        if (v.getId() == R.id.ivSelectProvinceBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The field must be written before startActivity, because SelectCityActivity reads it in
        // initData. This screen stays open until an operator is chosen.
        SelectCityActivity.selectCityProvinceBean = mSelectProvinceAdapter.getItem(position);
        startActivity(SelectCityActivity.class);
    }
}
