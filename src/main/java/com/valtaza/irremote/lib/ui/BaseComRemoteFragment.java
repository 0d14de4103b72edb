/*
 * Base screen for a generic remote: a power button, a rename button and a three-column grid of
 * keys from getKeyValues, each forwarded as an int to mRemoteController. The subclass supplies the
 * key list and the controller. The grid is filled only after layout, once its width is known.
 * Disabled keys are skipped without feedback, and the decoder binary is closed when the view is
 * destroyed.
 */
package com.valtaza.irremote.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;
import com.valtaza.irremote.lib.ui.adapter.IrKeyValueAdapter;
import com.valtaza.irremote.lib.ui.dialog.IrModifyNameDialog;

import java.util.List;

import net.irext.decode.sdk.IRDecode;

import ProviderHolder.KeyValueProvider;
import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseComRemoteFragment extends BaseNoModelFragment<FragmentIrCommonRemoteBinding> {

    protected IrComRemoteController mRemoteController;

    private IrModifyNameDialog mModifyNameDialog;

    private IrKeyValueAdapter mAdapter;

    /**
     * Called inside a posted runnable after measuring, each time initView runs; the returned items
     * get their itemWidth overwritten.
     */
    public abstract List<IrKeyValue> getKeyValues();

    /**
     * Flips every loaded key's enabled flag and redraws the grid; does nothing before initView
     * creates the adapter, and keys not yet set into the adapter are untouched.
     */
    public void enableAllKey(boolean enable) {
        if (mAdapter == null) {
            return;
        }
        List<IrKeyValue> irKeyValues = mAdapter.getData();
        for (IrKeyValue keyValue : irKeyValues) {
            keyValue.enabled = enable;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void handleIrKey(int value) {
        if (mRemoteController != null) {
            mRemoteController.handleIrKey(value);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_common_remote;
    }

    @Override
    public void initView() {
        mDataBinding.irComModifyName.setOnClickListener(this);
        mDataBinding.irComPower.setOnClickListener(this);

        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        mDataBinding.irComKeys.setLayoutManager(gridLayoutManager);
        IrKeyValueAdapter adapter = new IrKeyValueAdapter(spanCount);
        adapter.addItemProvider(new KeyValueProvider(2));
        mAdapter = adapter;
        adapter.setOnItemClickListener(this);
        mDataBinding.irComKeys.setAdapter(adapter);
        //布局测量完成后才能拿到mDataBinding.irComKeys的宽度
        mDataBinding.irComKeys.post(new Runnable() {
            @Override
            public void run() {
                int viewWidth = mDataBinding.irComKeys.getMeasuredWidth();
                // Integer division: a 1000 px grid gives 333 px items, dropping the 1 px
                // remainder.
                int itemWidth = viewWidth / spanCount;
                List<IrKeyValue> keyValues = getKeyValues();
                for (IrKeyValue keyValue : keyValues) {
                    keyValue.itemWidth = itemWidth;
                }
                // Keys appear only here, so until this runnable runs the grid is empty and
                // enableAllKey finds no items.
                adapter.setList(keyValues);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        com.blankj.utilcode.util.VibrateUtils.vibrate(30);
        if (v == mDataBinding.irComPower) {
            // Power is a fixed button rather than a grid item, and it always sends value 0.
            handleIrKey(0);
        } else if (v == mDataBinding.irComModifyName) {
            showModifyNameDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IRDecode.getInstance().closeBinary();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrKeyValue item = (IrKeyValue) adapter.getItem(position);
        // Disabled keys return before the vibration, so they give no feedback and send nothing.
        if (!item.enabled) {
            return;
        }
        com.blankj.utilcode.util.VibrateUtils.vibrate(30);
        handleIrKey(item.value);
    }

    public void showModifyNameDialog() {
        if (mRemoteController == null) {
            return;
        }
        if (mModifyNameDialog == null) {
            mModifyNameDialog = new IrModifyNameDialog(getContext());
            mModifyNameDialog.setListener(new DispatchCallback(this, 1));
        }
        mModifyNameDialog.setName(mDataBinding.irComName.getText().toString());
        mModifyNameDialog.show();
    }
}
