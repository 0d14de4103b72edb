package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentRemoteBinding;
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
}
