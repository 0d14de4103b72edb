package flc.ast.fragment;

import android.view.View;

import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.ui.IrContentActivity;
import com.valtaza.irremote.lib.ui.IrRemoteMainFragment;

import flc.ast.R;
import flc.ast.activity.SelectBrandActivity;
import flc.ast.activity.SelectProvinceActivity;
import flc.ast.databinding.FragmentRemoteBinding;
import flc.ast.dialog.RemoteTipsDialog;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * The remote tab: three images, each opening one of the remote features.
 */
public class RemoteFragment extends BaseNoModelFragment<FragmentRemoteBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_remote;
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.thirdImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /** The saved remotes, adding a TV remote by brand, adding a set-top-box remote by operator. */
    @Override
    public void onClickCallback(View v) {
        // A view whose id matches none of these cases does nothing on a tap.
        switch (v.getId()) {
            case R.id.remoteFirstImage:
                // The saved remotes open without the infrared check.
                IrContentActivity.start(mContext, getString(R.string.ir_remote), IrRemoteMainFragment.class);
                break;
            case R.id.remoteSecondImage:
            case R.id.remoteThirdImage:
                // Adding needs an infrared emitter, as on the saved-remotes screen.
                if (!IrUtil.isSupportIr()) {
                    new RemoteTipsDialog(mContext).show();
                } else if (v.getId() == R.id.remoteSecondImage) {
                    startActivity(SelectBrandActivity.class);
                } else {
                    startActivity(SelectProvinceActivity.class);
                }
                break;
        }
    }
}
