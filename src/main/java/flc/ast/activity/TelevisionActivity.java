/*
 * Runs a television infrared remote screen whose starting state comes from the static
 * televisionIrRemoteBean and televisionIrBrandBean. A saved remote gets an IrComRemoteController
 * in initData. Otherwise the title is built from the brand name plus its category name, a tips
 * dialog is shown, and the remote comes from listing the brand's remote indexes and downloading
 * one index's bin. RemoteCallback and BinDownloadListener work on the private fields through the
 * public static accessors and install the controller through openRemote. Key buttons vibrate and
 * pass an integer key value to the current controller.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import app.media.BinDownloadListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTelevisionBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding type ActivityTelevisionBinding provides the mDataBinding views, and onCreate returns
 * the matching layout id.
 */
public class TelevisionActivity extends BaseAc<ActivityTelevisionBinding> {
    // current remote(遥控)
    public static IrRemote televisionIrRemoteBean;
    // current brand(品牌)
    public static IrBrand televisionIrBrandBean;

    // 是否已添加
    private boolean hasAdd;

    // current remote controller
    private IrComRemoteController mRemoteController;
    // remote index(遥控索引)
    private List<IrRemoteIndex> mRemoteIndexList;
    // current remote index(当前遥控索引)
    private int mCurRemotePos = 0;

    // Accessors for RemoteCallback and BinDownloadListener.
    public static void requestRemoteIndex(TelevisionActivity activity) {
        // Starts the index request from outside; it needs televisionIrBrandBean to be non-null.
        activity.reqRemoteIndexAndDownloadFirst();
    }

    public static IrComRemoteController getRemoteController(TelevisionActivity activity) {
        // Returns null until a saved remote is loaded in initData or openRemote installs one.
        return activity.mRemoteController;
    }

    public static void setHasAdd(TelevisionActivity activity) {
        // Setting this to true suppresses the preserve dialog on later power presses; initView is
        // the only place that clears it.
        activity.hasAdd = true;
    }

    public static void setRemoteIndexList(TelevisionActivity activity, List<IrRemoteIndex> list) {
        // Swaps in the caller's list object instead of copying its entries.
        activity.mRemoteIndexList = list;
    }

    public static List<IrRemoteIndex> getRemoteIndexList(TelevisionActivity activity) {
        // Hands out the same list object, not a copy.
        return activity.mRemoteIndexList;
    }

    public static void resetCurRemotePos(TelevisionActivity activity) {
        // Within this class the position is 0 from the start and is only ever reset to 0.
        activity.mCurRemotePos = 0;
    }

    public static int getCurRemotePos(TelevisionActivity activity) {
        // Returns that position unchanged; callers use it as an index into the list returned by
        // getRemoteIndexList.
        return activity.mCurRemotePos;
    }

    // The loading dialog of the index request is still up; the download's result closes it.
    public static void downloadRemoteIndexBin(TelevisionActivity activity, IrRemoteIndex remoteIndex) {
        // This overload has the same name as the private one, and the call resolves to the private
        // one by its boolean first argument, which here is always true.
        activity.downloadRemoteIndexBin(true, remoteIndex);
    }

    public static void openRemote(TelevisionActivity activity, IrComRemoteController controller) {
        // Until this runs, or initData builds a controller, key presses only vibrate.
        activity.mRemoteController = controller;
    }

    // 下载遥控索引文件
    private void downloadRemoteIndexBin(boolean isSilent, @NonNull IrRemoteIndex remoteIndex) {
        // Shows a wait dialog only for a non-silent download, so a silent one adds no second
        // dialog.
        if (!isSilent) {
            showDialog(getString(R.string.wait));
        }
        // The listener gets this activity, the same index, a fixed 21 and false, and reports the
        // result back through the static accessors.
        IRextReqManager.irextApi().downloadBin(remoteIndex, new BinDownloadListener(this, remoteIndex, 21, false));
    }

    // 发送当前遥控的红外按键
    private void handleCurrentIrKey(int irKey) {
        // Vibrates for 30 ms on every key press, even when no controller is set and nothing is
        // sent.
        com.blankj.utilcode.util.VibrateUtils.vibrate(30);
        if (mRemoteController != null) {
            mRemoteController.handleIrKey(irKey);
        }
    }

    // 请求遥控索引列表并下载第一项的遥控bin
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.wait));
        // Queries by the brand's categoryId and id, so televisionIrBrandBean must be set before
        // this runs; the reply comes to RemoteCallback with code 3.
        IRextReqManager.irextApi().listIndexes(this, televisionIrBrandBean.categoryId, televisionIrBrandBean.id,
                new RemoteCallback(this, 3));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_television;
    }

    @Override
    public void initData() {
        if (televisionIrRemoteBean == null) {
            // Category.getCategory maps the brand's categoryId to a category, whose name is
            // appended directly to the brand name without a separator.
            String category = Category.getCategory(televisionIrBrandBean.categoryId).getName();

            mDataBinding.ivTvMenu.setText(televisionIrBrandBean.name + category);
            TipsDialog tipsDialog = new TipsDialog(mContext);
            // The dialog's result goes to RemoteCallback with code 0; no controller exists yet on
            // this path.
            tipsDialog.setListener(new RemoteCallback(this, 0));
            tipsDialog.show();
        } else {
            mDataBinding.ivTvMenu.setText(televisionIrRemoteBean.name);

            // A saved remote is usable at once without listing or downloading.
            mRemoteController = IrComRemoteController.create(televisionIrRemoteBean);
        }
    }

    @Override
    public void initView() {
        // Resets the list and the hasAdd flag for each new screen.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivTvBack.setOnClickListener(this);
        mDataBinding.ivTvMenu.setOnClickListener(this);
        mDataBinding.ivTvOn.setOnClickListener(this);
        mDataBinding.ivTvTouch.setOnClickListener(this);
        mDataBinding.ivTvStatus.setOnClickListener(this);
        mDataBinding.ivTvRing.setOnClickListener(this);
        mDataBinding.ivTvRotateR.setOnClickListener(this);
        mDataBinding.ivTvLightDark.setOnClickListener(this);
        mDataBinding.ivTvHome.setOnClickListener(this);
        mDataBinding.ivTvLightness.setOnClickListener(this);
        mDataBinding.ivTvMin.setOnClickListener(this);
        mDataBinding.ivTvOk.setOnClickListener(this);
        mDataBinding.ivTvUp.setOnClickListener(this);
        mDataBinding.ivTvDown.setOnClickListener(this);
        mDataBinding.ivTvLeft.setOnClickListener(this);
        mDataBinding.ivTvRight.setOnClickListener(this);
        mDataBinding.ivNumber1.setOnClickListener(this);
        mDataBinding.ivNumber2.setOnClickListener(this);
        mDataBinding.ivNumber3.setOnClickListener(this);
        mDataBinding.ivNumber4.setOnClickListener(this);
        mDataBinding.ivNumber5.setOnClickListener(this);
        mDataBinding.ivNumber6.setOnClickListener(this);
        mDataBinding.ivNumber7.setOnClickListener(this);
        mDataBinding.ivNumber8.setOnClickListener(this);
        mDataBinding.ivNumber9.setOnClickListener(this);
        mDataBinding.ivNumber0.setOnClickListener(this);

        // These tags record each button's key, but onClick selects the key by view id.
        mDataBinding.ivTvOn.setTag(IrTvKey.POWER);
        mDataBinding.ivTvTouch.setTag(IrTvKey.MENU);
        mDataBinding.ivTvStatus.setTag(IrTvKey.SETTING);
        mDataBinding.ivTvRing.setTag(IrTvKey.SIGNAL);
        mDataBinding.ivTvRotateR.setTag(IrTvKey.MODE);
        mDataBinding.ivTvLightDark.setTag(IrTvKey.BACK);
        mDataBinding.ivTvHome.setTag(IrTvKey.HOME);
        mDataBinding.ivTvLightness.setTag(IrTvKey.VOL_ADD);
        mDataBinding.ivTvMin.setTag(IrTvKey.VOL_MINUS);
        mDataBinding.ivTvOk.setTag(IrTvKey.OK);
        mDataBinding.ivTvUp.setTag(IrTvKey.UP);
        mDataBinding.ivTvDown.setTag(IrTvKey.DOWN);
        mDataBinding.ivTvLeft.setTag(IrTvKey.LEFT);
        mDataBinding.ivTvRight.setTag(IrTvKey.RIGHT);

        // Digits 0 to 9 are tagged 14 to 23 in order, matching the values onClick sends.
        mDataBinding.ivNumber0.setTag(14);
        mDataBinding.ivNumber1.setTag(15);
        mDataBinding.ivNumber2.setTag(16);
        mDataBinding.ivNumber3.setTag(17);
        mDataBinding.ivNumber4.setTag(18);
        mDataBinding.ivNumber5.setTag(19);
        mDataBinding.ivNumber6.setTag(20);
        mDataBinding.ivNumber7.setTag(21);
        mDataBinding.ivNumber8.setTag(22);
        mDataBinding.ivNumber9.setTag(23);
    }

    @Override
    public void onClick(View v) {
        // Any clicked id without a case falls through and is ignored.
        switch (v.getId()) {
            case R.id.ivTvMenu:
                //重命名
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new RemoteCallback(this, 1));
                // Fills the dialog with the current title; type 10 and code 1 go unchanged to the
                // dialog and RemoteCallback.
                renameDialog.setName(mDataBinding.ivTvMenu.getText().toString());
                renameDialog.setType(10);
                renameDialog.show();
                break;
            case R.id.ivTvBack:
                finish();
                break;
            case R.id.ivTvTouch:
                handleCurrentIrKey(IrTvKey.MENU.getValue());
                break;
            case R.id.ivTvRotateR:
                handleCurrentIrKey(IrTvKey.MODE.getValue());
                break;
            case R.id.ivTvStatus:
                handleCurrentIrKey(IrTvKey.SETTING.getValue());
                break;
            case R.id.ivTvOn:
                handleCurrentIrKey(IrTvKey.POWER.getValue());
                // The preserve dialog, code 2, appears after power only for an unsaved remote not
                // yet added; setHasAdd keeps it from showing again.
                if (televisionIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new RemoteCallback(this, 2));
                    preserveDialog.show();
                }
                break;
            case R.id.ivTvRing:
                handleCurrentIrKey(IrTvKey.SIGNAL.getValue());
                break;
            case R.id.ivTvLightDark:
                handleCurrentIrKey(IrTvKey.BACK.getValue());
                break;
            case R.id.ivTvLightness:
                handleCurrentIrKey(IrTvKey.VOL_ADD.getValue());
                break;
            case R.id.ivTvMin:
                handleCurrentIrKey(IrTvKey.VOL_MINUS.getValue());
                break;
            case R.id.ivTvOk:
                handleCurrentIrKey(IrTvKey.OK.getValue());
                break;
            //方向
            case R.id.ivTvUp:
                handleCurrentIrKey(IrTvKey.UP.getValue());
                break;
            case R.id.ivTvDown:
                handleCurrentIrKey(IrTvKey.DOWN.getValue());
                break;
            case R.id.ivTvLeft:
                handleCurrentIrKey(IrTvKey.LEFT.getValue());
                break;
            case R.id.ivTvRight:
                handleCurrentIrKey(IrTvKey.RIGHT.getValue());
                break;
            //数字
            case R.id.ivNumber0:
                // Example: digit 0 sends 14 and digit 5 sends 19, one more per digit.
                handleCurrentIrKey(14);
                break;
            case R.id.ivNumber1:
                handleCurrentIrKey(15);
                break;
            case R.id.ivNumber2:
                handleCurrentIrKey(16);
                break;
            case R.id.ivNumber3:
                handleCurrentIrKey(17);
                break;
            case R.id.ivNumber4:
                handleCurrentIrKey(18);
                break;
            case R.id.ivNumber5:
                handleCurrentIrKey(19);
                break;
            case R.id.ivNumber6:
                handleCurrentIrKey(20);
                break;
            case R.id.ivNumber7:
                handleCurrentIrKey(21);
                break;
            case R.id.ivNumber8:
                handleCurrentIrKey(22);
                break;
            case R.id.ivNumber9:
                handleCurrentIrKey(23);
                break;
            case R.id.ivTvHome:
                // Home has its own case after the digits, and its value comes from IrTvKey.HOME
                // like the other named keys.
                handleCurrentIrKey(IrTvKey.HOME.getValue());
                break;
        }
    }
}
