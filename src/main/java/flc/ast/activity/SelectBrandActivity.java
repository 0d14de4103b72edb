/*
 * Lists infrared remote brands fetched through the irext API and lets the user pick one for the
 * television remote screen. initView builds the empty brand list, the adapter and the letter index
 * bar. initData shows a wait dialog and starts the brand request, whose result goes to a
 * ResourceListCallback that holds this activity. The static accessors give that callback and the
 * index bar listener access to the list and the adapter.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.base.IrConst;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectBrandAdapter;
import flc.ast.databinding.ActivitySelectBrandBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectBrandActivity extends BaseAc<ActivitySelectBrandBinding> {

    /**
     * Starts empty in initView, and this class never fills it. Whatever adds brands reaches it
     * through getIrBrandList.
     */
    private List<IrBrand> mIrBrandList;
    private SelectBrandAdapter mSelectBrandAdapter;

    // Accessors for the callbacks of this screen.
    public static List<IrBrand> getIrBrandList(SelectBrandActivity activity) {
        return activity.mIrBrandList;
    }

    public static SelectBrandAdapter getSelectBrandAdapter(SelectBrandActivity activity) {
        return activity.mSelectBrandAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_brand;
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.wait_force));
        // brands of category 2, opened in TelevisionActivity
        IRextReqManager.irextApi().listBrands(this, 2,
            new ResourceListCallback(this, 3));
    }

    @Override
    public void initView() {
        mIrBrandList = new ArrayList<>();
        mDataBinding.iconView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectBrandAdapter = new SelectBrandAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectBrandAdapter);
        mSelectBrandAdapter.setOnItemClickListener(this);

        // The index bar shows every letter in IrConst.LETTERS. Letter changes go to a
        // BrandLetterListener that holds this activity.
        mDataBinding.indexBar.setLetters(Arrays.asList(IrConst.LETTERS)); //初始化数据
        mDataBinding.indexBar.setOnLetterChangeListener(new BrandLetterListener(this));
    }

    @Override
    public void onClick(View v) {
        // Finishes only when the clicked view's id is ivSelectBrandBack.
        if (v.getId() == R.id.ivSelectBrandBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The brand goes through a static field, and the stored remote is cleared, so
        // TelevisionActivity starts from this brand instead of any earlier remote. Finishing takes
        // the picker off the back stack.
        TelevisionActivity.televisionIrBrandBean = mSelectBrandAdapter.getItem(position);
        TelevisionActivity.televisionIrRemoteBean = null;
        startActivity(TelevisionActivity.class);
        finish();
    }
}
