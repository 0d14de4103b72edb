/*
 * Lets the user pick pictures from a three-column grid into a horizontal strip. Each tap flips the
 * tapped entity's checked flag. A newly checked path is appended to the strip and an unchecked one
 * is removed, so the strip lists paths in tap order. initData hands loading to PicLoadCallback
 * through RxUtil, and getSelectPicAdapter gives that callback the grid adapter. Confirm refuses
 * with a toast while the strip is empty; otherwise it puts a copy of the strip's paths in
 * ScreenPicActivity's static screenPicList before opening that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ResultPictureAdapter;
import flc.ast.adapter.SelectPictureAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

/**
 * Picture picker for casting: tapping a picture in the grid picks or unpicks it, the strip shows
 * the picked ones in order, and confirm hands them to ScreenPicActivity.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    private SelectPictureAdapter mSelectPicAdapter;
    private ResultPictureAdapter mResultPictureAdapter;

    // Accessor for the load callback of this screen.
    public static SelectPictureAdapter getSelectPicAdapter(SelectPicActivity activity) {
        return activity.mSelectPicAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.selectPicBack.setOnClickListener(this);
        mDataBinding.selectPicConfirm.setOnClickListener(this);
        mDataBinding.selectPicGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPicAdapter = new SelectPictureAdapter();
        mDataBinding.selectPicGrid.setAdapter(mSelectPicAdapter);
        // Taps on grid cells arrive at onItemClickCallback below; the strip has no click listener.
        mSelectPicAdapter.setOnItemClickListener(this);
        mDataBinding.selectPicResultList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mResultPictureAdapter = new ResultPictureAdapter();
        mDataBinding.selectPicResultList.setAdapter(mResultPictureAdapter);
    }

    @Override
    public void initData() {
        RxUtil.create(new PicLoadCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.selectPicBack:
                finish();
                break;
            case R.id.selectPicConfirm:
                // At least one picked path is required; the 1 fills the count into the
                // least_one_str message.
                if (mResultPictureAdapter.getData().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.least_one_str, 1));
                    return;
                }
                // A new list is handed over, so picks or unpicks made here afterwards do not
                // change what ScreenPicActivity reads.
                ScreenPicActivity.screenPicList = new ArrayList<>(mResultPictureAdapter.getData());
                startActivity(ScreenPicActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = mSelectPicAdapter.getItem(position);
        // The flag is flipped first and only this cell is refreshed, then the new flag decides
        // whether the path joins or leaves the strip. For example, tapping A then B gives [A, B],
        // and tapping A again gives [B].
        entity.setChecked(!entity.isChecked());
        mSelectPicAdapter.notifyItemChanged(position);
        if (entity.isChecked()) {
            mResultPictureAdapter.addData(entity.getPath());
        } else {
            mResultPictureAdapter.remove(entity.getPath());
            // The numbers after the removed picture move down by one.
            mResultPictureAdapter.notifyDataSetChanged();
        }
    }
}
