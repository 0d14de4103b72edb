/*
 * Runs a set-top-box infrared remote screen whose starting state comes from the static
 * setTopBoxIrRemoteBean and setTopBoxOperatorBean, which are set before the screen opens. With a
 * saved remote, initData builds an IrComRemoteController at once. Without one, it shows a tips
 * dialog, and the remote is fetched by listing the operator's remote indexes and downloading one
 * index's bin. SetTopBoxCallback and BinDownloadListener reach the private state only through the
 * public static accessors, and openRemote finally hands over the controller. Key buttons vibrate
 * and send an integer key value to whatever controller is current.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import app.media.BinDownloadListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySetTopBoxBinding;
import flc.ast.dialog.PreserveDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding type ActivitySetTopBoxBinding supplies the mDataBinding view fields, and onCreate
 * returns its matching layout.
 */
public class SetTopBoxActivity extends BaseAc<ActivitySetTopBoxBinding> {

    // current remote(遥控)
    public static IrRemote setTopBoxIrRemoteBean;
    // current operator(运营商)
    public static IrStbOperator setTopBoxOperatorBean;

    // 是否已添加
    private boolean hasAdd;

    // current remote controller
    private IrComRemoteController mRemoteController;
    // remote index(遥控索引)
    private List<IrRemoteIndex> mRemoteIndexList;
    // current remote index(当前遥控索引)
    private int mCurRemotePos = 0;

    // Accessors for SetTopBoxCallback and BinDownloadListener.
    public static void triggerRemoteIndexAndDownloadFirst(SetTopBoxActivity activity) {
        // Lets a callback start the index request again; it shows the wait dialog and needs
        // setTopBoxOperatorBean to be non-null.
        activity.reqRemoteIndexAndDownloadFirst();
    }

    public static IrComRemoteController getRemoteController(SetTopBoxActivity activity) {
        // Returns null until initData builds a controller from a saved remote or openRemote
        // supplies one.
        return activity.mRemoteController;
    }

    public static void setHasAdd(SetTopBoxActivity activity) {
        // Once this is true, pressing power no longer offers the preserve dialog; only initView
        // sets the flag back to false.
        activity.hasAdd = true;
    }

    public static void setRemoteIndexList(SetTopBoxActivity activity, List<IrRemoteIndex> list) {
        // Replaces the reference instead of filling the existing list, so the empty ArrayList made
        // in initView is dropped.
        activity.mRemoteIndexList = list;
    }

    public static List<IrRemoteIndex> getRemoteIndexList(SetTopBoxActivity activity) {
        // Returns the live list, so the caller and this activity see the same entries.
        return activity.mRemoteIndexList;
    }

    public static void resetCurRemotePos(SetTopBoxActivity activity) {
        // In this class the position only ever starts at 0 or is reset to 0, so a caller using it
        // as an index gets the first entry.
        activity.mCurRemotePos = 0;
    }

    public static int getCurRemotePos(SetTopBoxActivity activity) {
        return activity.mCurRemotePos;
    }

    // The loading dialog of the index request is still up; the download's result closes it.
    public static void downloadRemoteIndexBinSilently(SetTopBoxActivity activity, IrRemoteIndex remoteIndex) {
        // Passing true skips showDialog in the private overload, so no second wait dialog is
        // stacked on the one already showing.
        activity.downloadRemoteIndexBin(true, remoteIndex);
    }

    public static void openRemote(SetTopBoxActivity activity, IrComRemoteController controller) {
        // Key presses take effect only once a controller is installed here; before that,
        // handleCurrentIrKey drops them.
        activity.mRemoteController = controller;
    }

    // 下载遥控索引文件
    private void downloadRemoteIndexBin(boolean isSilent, @NonNull IrRemoteIndex remoteIndex) {
        // A non-silent download opens its own wait dialog; a silent one relies on the dialog
        // already opened by the index request.
        if (!isSilent) {
            showDialog(getString(R.string.wait));
        }
        // The result goes to a BinDownloadListener built with this activity, the same index, a
        // fixed 20 and false; it reaches back through the static accessors.
        IRextReqManager.irextApi().downloadBin(remoteIndex, new BinDownloadListener(this, remoteIndex, 20, false));
    }

    // 发送当前遥控的红外按键
    private void handleCurrentIrKey(int irKey) {
        // The 30 ms vibration comes before the null check, so a press still gives feedback when no
        // controller exists yet and nothing is sent.
        com.blankj.utilcode.util.VibrateUtils.vibrate(30);
        if (mRemoteController != null) {
            mRemoteController.handleIrKey(irKey);
        }
    }

    // 请求遥控索引列表并下载第一项的遥控bin
    private void reqRemoteIndexAndDownloadFirst() {
        // The wait dialog stays up across the index request and, per the accessor above, the
        // silent download that follows.
        showDialog(getString(R.string.wait));
        // Reads cityCode and operatorId from the static operator, so setTopBoxOperatorBean must be
        // set first or this throws NullPointerException; the reply goes to SetTopBoxCallback with
        // code 3.
        IRextReqManager.irextApi().listStbIndexes(this, setTopBoxOperatorBean.cityCode, setTopBoxOperatorBean.operatorId,
                new SetTopBoxCallback(this, 3));
    }

    @Override
    public int onCreate() {
        // Returns the layout id instead of setting the content view here.
        return R.layout.activity_set_top_box;
    }

    @Override
    public void initData() {
        // With no saved remote, the title falls back to the set-top-box category name, no
        // controller exists yet, and the tips dialog reports to SetTopBoxCallback with code 0.
        if (setTopBoxIrRemoteBean == null) {
            mDataBinding.ivSetTopBoxMenu.setText(Category.STB.getName());

            TipsDialog tipsDialog = new TipsDialog(mContext);
            tipsDialog.setListener(new SetTopBoxCallback(this, 0));
            tipsDialog.show();

        } else {
            mDataBinding.ivSetTopBoxMenu.setText(setTopBoxIrRemoteBean.name);

            // A saved remote gets its controller immediately, so keys work without any download.
            mRemoteController = IrComRemoteController.create(setTopBoxIrRemoteBean);
        }
    }

    @Override
    public void initView() {
        // Each new screen starts with an empty index list and hasAdd false, so the preserve dialog
        // can be offered again.
        mRemoteIndexList = new ArrayList<>();
        hasAdd = false;
        mDataBinding.ivSetTopBoxBack.setOnClickListener(this);
        mDataBinding.ivSetTopBoxMenu.setOnClickListener(this);
        mDataBinding.ivSetTopBoxOn.setOnClickListener(this);
        mDataBinding.ivSetTopBoxStran.setOnClickListener(this);
        mDataBinding.ivSetTopBoxRing.setOnClickListener(this);
        mDataBinding.ivSetTopBoxFeedback.setOnClickListener(this);
        mDataBinding.ivSetTopBoxStatus.setOnClickListener(this);
        mDataBinding.ivSetTopBoxResolution.setOnClickListener(this);
        mDataBinding.ivSetTopBoxFormat.setOnClickListener(this);
        mDataBinding.ivSetTopBoxLightness.setOnClickListener(this);
        mDataBinding.ivSetTopBoxMin.setOnClickListener(this);
        mDataBinding.ivSetTopBoxVoice.setOnClickListener(this);
        mDataBinding.ivSetTopBoxUp.setOnClickListener(this);
        mDataBinding.ivSetTopBoxDown.setOnClickListener(this);
        mDataBinding.ivSetTopBoxLeft.setOnClickListener(this);
        mDataBinding.ivSetTopBoxRight.setOnClickListener(this);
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

        // These tags mirror the key each button sends, but onClick dispatches by view id and never
        // reads them.
        mDataBinding.ivSetTopBoxOn.setTag(IrStbKey.POWER);
        mDataBinding.ivSetTopBoxStran.setTag(IrStbKey.MENU);
        mDataBinding.ivSetTopBoxRing.setTag(IrStbKey.SIGNAL);
        mDataBinding.ivSetTopBoxFeedback.setTag(IrStbKey.MODE);
        mDataBinding.ivSetTopBoxStatus.setTag(IrStbKey.BACK);
        mDataBinding.ivSetTopBoxResolution.setTag(IrStbKey.PRE_PAGE);
        mDataBinding.ivSetTopBoxFormat.setTag(IrStbKey.NEXT_PAGE);
        mDataBinding.ivSetTopBoxLightness.setTag(IrStbKey.VOL_ADD);
        mDataBinding.ivSetTopBoxMin.setTag(IrStbKey.VOL_MINUS);
        mDataBinding.ivSetTopBoxVoice.setTag(IrStbKey.OK);
        mDataBinding.ivSetTopBoxUp.setTag(IrStbKey.UP);
        mDataBinding.ivSetTopBoxDown.setTag(IrStbKey.DOWN);
        mDataBinding.ivSetTopBoxLeft.setTag(IrStbKey.LEFT);
        mDataBinding.ivSetTopBoxRight.setTag(IrStbKey.RIGHT);

        // Digit buttons 0 to 9 carry the consecutive values 14 to 23, the same numbers their
        // onClick cases send.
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
        // Dispatches on the resource id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.ivSetTopBoxMenu:
                //重命名
                RenameDialog renameDialog = new RenameDialog(mContext);
                renameDialog.setListener(new SetTopBoxCallback(this, 1));
                // Fills the rename dialog with the current title; type 10 and callback code 1 go
                // to the dialog and SetTopBoxCallback unchanged.
                renameDialog.setName(mDataBinding.ivSetTopBoxMenu.getText().toString());
                renameDialog.setType(10);
                renameDialog.show();
                break;
            case R.id.ivSetTopBoxBack:
                finish();
                break;
            case R.id.ivSetTopBoxStran:
                handleCurrentIrKey(IrStbKey.MENU.getValue());
                break;
            case R.id.ivSetTopBoxFeedback:
                handleCurrentIrKey(IrStbKey.MODE.getValue());
                break;
            case R.id.ivSetTopBoxOn:
                handleCurrentIrKey(IrStbKey.POWER.getValue());
                // Power is always sent first. Only for an unsaved remote that has not been added
                // is the preserve dialog then shown, with code 2, and setHasAdd stops it from
                // coming back.
                if (setTopBoxIrRemoteBean == null && !hasAdd) {
                    PreserveDialog preserveDialog = new PreserveDialog(mContext);
                    preserveDialog.setListener(new SetTopBoxCallback(this, 2));
                    preserveDialog.show();
                }
                break;
            case R.id.ivSetTopBoxRing:
                handleCurrentIrKey(IrStbKey.SIGNAL.getValue());
                break;
            case R.id.ivSetTopBoxStatus:
                handleCurrentIrKey(IrStbKey.BACK.getValue());
                break;
            case R.id.ivSetTopBoxResolution:
                handleCurrentIrKey(IrStbKey.PRE_PAGE.getValue());
                break;
            case R.id.ivSetTopBoxFormat:
                handleCurrentIrKey(IrStbKey.NEXT_PAGE.getValue());
                break;
            case R.id.ivSetTopBoxLightness:
                handleCurrentIrKey(IrStbKey.VOL_ADD.getValue());
                break;
            case R.id.ivSetTopBoxMin:
                handleCurrentIrKey(IrStbKey.VOL_MINUS.getValue());
                break;
            case R.id.ivSetTopBoxVoice:
                handleCurrentIrKey(IrStbKey.OK.getValue());
                break;
            //方向
            case R.id.ivSetTopBoxUp:
                handleCurrentIrKey(IrStbKey.UP.getValue());
                break;
            case R.id.ivSetTopBoxDown:
                handleCurrentIrKey(IrStbKey.DOWN.getValue());
                break;
            case R.id.ivSetTopBoxLeft:
                handleCurrentIrKey(IrStbKey.LEFT.getValue());
                break;
            case R.id.ivSetTopBoxRight:
                handleCurrentIrKey(IrStbKey.RIGHT.getValue());
                break;
            //数字
            case R.id.ivNumber0:
                // Example: ivNumber0 sends 14, and each later digit adds one, so ivNumber9 sends
                // 23.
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
        }
    }
}
