/*
 * Shows one picture full size, loaded with Glide from the static seePicPath; a click on
 * imgSeePicBack finishes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySeePicBinding;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {

    /**
     * Set by the caller before this screen starts; it is read only once, in initView.
     */
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        mDataBinding.firstImageView.setOnClickListener(this);
        Glide.with(mContext).load(seePicPath).into(mDataBinding.secondImageView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgSeePicBack:
                finish();
                break;
            default:
                break;
        }
    }
}
