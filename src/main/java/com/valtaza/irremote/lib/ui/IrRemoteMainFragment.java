/*
 * Shows saved remotes in a three-column grid that follows the database through a LiveData
 * observer. A tap opens the air conditioner page or the common remote page, chosen by category. A
 * long press asks for confirmation, and DispatchCallback then deletes the remote. The add button
 * opens the category picker only when the device supports infrared; otherwise it shows a notice
 * dialog.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.valtaza.irremote.lib.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.databinding.FragmentIrRemoteMainBinding;
import com.valtaza.irremote.lib.ui.adapter.IrRemoteAdapter;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import ProviderHolder.KeyValueProvider;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

/**
 * 遥控器主页，以网格显示已保存的遥控器
 */
public class IrRemoteMainFragment extends BaseNoModelFragment<FragmentIrRemoteMainBinding> implements OnItemLongClickListener {

    IrRemoteAdapter mAdapter;

    private void showDelRemoteDialog(IrRemote irRemote) {
        String title = getString(R.string.ir_tips);
        String message = getString(R.string.ir_sure_delete_remote);
        // The remote itself is the target. DispatchCallback.onConfirm deletes it and ignores the
        // kind value 8.
        DialogUtil.asConfirm(getContext(), title, message, new DispatchCallback(irRemote,8));
    }

    @Override
    public void initData() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the grid is not updated after that.
        IrRemoteDbHelper.getAllRemotes().observe(getViewLifecycleOwner(), new RemoteMainObserver(this));
    }

    @Override
    public void initView() {
        FragmentIrRemoteMainBinding binding = mDataBinding;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rvRemote.setLayoutManager(gridLayoutManager);

        IrRemoteAdapter adapter = new IrRemoteAdapter(3);
        adapter.addItemProvider(new KeyValueProvider(5));
        mAdapter = adapter;
        binding.rvRemote.setAdapter(mAdapter);
        // Taps reach onItemClickCallback, and long presses reach onItemLongClick.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setEmptyView(R.layout.layout_ir_no_data);

        binding.addRemote.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        FragmentIrRemoteMainBinding binding = mDataBinding;
        if (v == binding.addRemote) {
            if (IrUtil.isSupportIr()) {
                IrContentActivity.start(getContext(), getString(R.string.ir_sel_device), IrCategoryFragment.class);
            } else {
                IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_no_emitter), null);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        IrRemote remote = (IrRemote) baseQuickAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", remote);
        // Only the air conditioner category gets its own page. Every other category uses the
        // common key page.
        if (remote.categoryId == Category.AIR_CONDITIONER.getId()) {
            // acRemote
            IrContentActivity.start(getContext(), getString(R.string.ir_remote), IrAcRemoteFragment.class, bundle);
        } else {
            // comRemote
            IrContentActivity.start(getContext(), getString(R.string.ir_remote), IrComRemoteFragment.class, bundle);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        IrRemote remote = (IrRemote) baseQuickAdapter.getItem(position);
        showDelRemoteDialog(remote);
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_remote_main;
    }

}
