/*
 * Lets the user type a video URL and opens it in SeeVideoActivity, passing the URL and a fixed
 * display name through that activity's static fields. Playback is refused with a toast when there
 * is no network or the field is empty.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLinkPlayBinding;

public class LinkPlayActivity extends BaseAc<ActivityLinkPlayBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topBar);
        getStartEvent5(mDataBinding.statusBar);
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.playView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.playView:
                // The network check comes before the input check, so an offline user sees the
                // network message even when the field is empty.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.error_network);
                    return;
                }
                String videoPath = mDataBinding.linkInput.getText().toString();
                if (!TextUtils.isEmpty(videoPath)) {
                    // The static fields must be set before startActivity, because SeeVideoActivity
                    // reads them rather than intent extras.
                    SeeVideoActivity.seeVideoPath = videoPath;
                    SeeVideoActivity.seeVideoName = getString(R.string.link_obtain);
                    startActivity(SeeVideoActivity.class);
                } else {
                    ToastUtils.showShort(R.string.please_enter_url);
                }
                break;
        }
    }
}
