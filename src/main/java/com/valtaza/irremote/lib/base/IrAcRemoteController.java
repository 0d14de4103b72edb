/*
 * Keeps the full air-conditioner state for one remote and turns each key press into a complete IR
 * frame. A create method opens the remote's bin file in the shared IRDecode instance and builds a
 * controller only when openFile returns 0. init then restores state from the saved remote's JSON,
 * or builds defaults from what the decoder reports as supported. Every key handler first changes
 * mAcStatus and the per-mode memory maps, then calls notifyStatusChanged, which tells the listener
 * and rewrites the stored JSON, and only then decodes the whole status with the key and transmits
 * it. A value of -1 in temperature, wind speed or swing marks a setting the current mode lacks,
 * and the matching keys refuse to act on it.
 */
package com.valtaza.irremote.lib.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.R;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.irremote.lib.base.bean.AcRemoteStatusInfo;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.bean.TemperatureRange;
import net.irext.decode.sdk.utils.Constants.ACMode;
import net.irext.decode.sdk.utils.Constants.ACPower;
import net.irext.decode.sdk.utils.Constants.ACSwing;
import net.irext.decode.sdk.utils.Constants.ACWindSpeed;

/**
 * 空调遥控器接口
 */
@Keep
public class IrAcRemoteController extends IrComRemoteController {

    private final static String TAG = IrAcRemoteController.class.getSimpleName();

    /**
     * Sentinel compared against the decoder's temperature range: if either bound equals it, the
     * mode gets temperature -1, which later blocks both temperature keys.
     */
    private final static int INVALID_TEMP = 0xff;

    /**
     * Receives the status after every change; may be null, in which case only the database copy is
     * refreshed.
     */
    private AcStatusListener listener;

    /**
     * Current state sent with every key; the decoder builds each frame from this whole object, not
     * just from the pressed key.
     */
    private ACStatus mAcStatus;

    /**
     * Mode value mapped to the last temperature, speed and swing chosen in that mode, so cycling
     * back to a mode restores its settings; serialized with mAcStatus into the remote's
     * statusInfo.
     */
    private Map<Integer, Integer> mModeTempMap = new HashMap<>();
    private Map<Integer, Integer> mModeSpeedMap = new HashMap<>();
    private Map<Integer, Integer> mModeSwingMap = new HashMap<>();

    /**
     * Modes the decoder flags as supported, in ascending mode value; handleModeKey cycles in this
     * order and init starts from the first entry.
     */
    private List<ACMode> mSupportModes = new ArrayList<>();

    /**
     * Used for a freshly matched remote that is not saved yet, so mRemote stays null and state
     * changes are not persisted until saveRemote runs.
     */
    private IrAcRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemoteIndex remoteIndex) {
        super(irDecode, remoteIndex);
        init();
    }

    /**
     * Used for a remote loaded from the database, so init can restore its last saved state.
     */
    private IrAcRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemote remote) {
        super(irDecode, remote);
        init();
    }

    /**
     * The bin file is opened in the IRDecode singleton before constructing, because init queries
     * that decoder for supported modes and ranges; any non-zero result shows a toast and returns
     * null.
     */
    public static IrAcRemoteController create(@NonNull IrRemoteIndex remoteIndex) {
        String binFilePath = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        if (IRDecode.getInstance().openFile(remoteIndex.categoryId, remoteIndex.subCate, binFilePath) == 0) {
            return new IrAcRemoteController(IRDecode.getInstance(), remoteIndex);
        } else {
            ToastUtils.showShort(R.string.irlib_second_match_failed_tip);
        }
        return null;
    }

    /**
     * Builds the path from remoteIdxId, the index id copied in IrUtil.convertRemoteIdx2Remote, so
     * it reopens the same bin file the index variant used.
     */
    public static IrAcRemoteController create(@NonNull IrRemote remote) {
        String binFilePath = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        if (IRDecode.getInstance().openFile(remote.categoryId, remote.subCate, binFilePath) == 0) {
            return new IrAcRemoteController(IRDecode.getInstance(), remote);
        } else {
            ToastUtils.showShort(R.string.irlib_second_match_failed_tip);
        }
        return null;
    }

    /**
     * Bundles the state and the three per-mode maps; the maps go through the string-keyed setters,
     * and init reads them back through the matching getters.
     */
    private AcRemoteStatusInfo createRemoteStatusInfo() {
        AcRemoteStatusInfo info = new AcRemoteStatusInfo();
        info.acStatus = mAcStatus;
        info.setStrModeTempMap(mModeTempMap);
        info.setStrModeSpeedMap(mModeSpeedMap);
        info.setStrModeSwingMap(mModeSwingMap);
        return info;
    }

    /**
     * The decoder returns a flag array where position i is a speed value and 1 means supported;
     * for example [1, 0, 1] gives the speeds with values 0 and 2, in that order.
     */
    private List<ACWindSpeed> getSupportedWindSpeeds(int mode) {
        int[] windSpeedList = mIrDecode.getACSupportedWindSpeed(mode);
        List<ACWindSpeed> supportWindSpeed = new ArrayList<>();
        for (int i = 0; i < windSpeedList.length; i++) {
            if (windSpeedList[i] == 1) {
                ACWindSpeed speed = ACWindSpeed.getSpeedByValue(i);
                supportWindSpeed.add(speed);
            }
        }
        return supportWindSpeed;
    }

    /**
     * Moves to the next supported mode, then fills temperature, speed and swing from that mode's
     * memory or from fresh defaults.
     */
    private void handleModeKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.irlib_ac_in_power_off_tip);
            return;
        }
        ACMode mode = ACMode.getModeByValue(mAcStatus.getAcMode());
        // With three supported modes, index 2 wraps to 0 and index 0 becomes 1; a current mode
        // missing from the list gives -1, which also becomes 0.
        int index = mSupportModes.indexOf(mode);
        if (index >= mSupportModes.size() - 1) {
            index = 0;
        } else {
            index += 1;
        }
        mode = mSupportModes.get(index);

        mAcStatus.setAcMode(mode.getValue());

        // A remembered value wins; otherwise the middle of the decoder's range is used with
        // integer division, e.g. min 16 and max 31 give 16 + 7 = 23.
        int temp;
        if (mModeTempMap.containsKey(mode.getValue())) {
            temp = mModeTempMap.get(mode.getValue());
        } else {
            TemperatureRange temperatureRange = mIrDecode.getTemperatureRange(mode.getValue());
            if (temperatureRange.getTempMin() == INVALID_TEMP || temperatureRange.getTempMax() == INVALID_TEMP) {
                temp = -1;
            } else {
                temp = temperatureRange.getTempMin()
                    + ((temperatureRange.getTempMax() - temperatureRange.getTempMin()) / 2);
            }
        }
        mAcStatus.setAcTemp(temp);
        // Stored even when -1, so the next visit to this mode skips the decoder query.
        mModeTempMap.put(mode.getValue(), temp);

        // Default is the first supported speed, which is the lowest flagged value, or -1 if the
        // mode has none.
        int speed;
        if (mModeSpeedMap.containsKey(mode.getValue())) {
            speed = mModeSpeedMap.get(mode.getValue());
        } else {
            List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mode.getValue());
            if (windSpeeds.size() > 0) {
                speed = windSpeeds.get(0).getValue();
            } else {
                speed = -1;
            }
        }
        mAcStatus.setAcWindSpeed(speed);
        mModeSpeedMap.put(mode.getValue(), speed);

        int swing;
        if (mModeSwingMap.containsKey(mode.getValue())) {
            swing = mModeSwingMap.get(mode.getValue());
        } else {
            // Only results 2 or 3 enable swing; the current direction then carries over, with -1
            // replaced by SWING_ON so that a mode lacking swing does not pass that on.
            int supportedSwing = mIrDecode.getACSupportedSwing(mode.getValue());
            if (supportedSwing == 2 || supportedSwing == 3) {
                swing = mAcStatus.getAcWindDir();
                if (swing == -1) {
                    swing = ACSwing.SWING_ON.getValue();
                }
            } else {
                swing = -1;
            }
        }
        mAcStatus.setAcWindDir(swing);
        mModeSwingMap.put(mode.getValue(), swing);

        // The frame is decoded from the already updated mAcStatus, so every state change has to
        // happen before decodeBinary.
        notifyStatusChanged();

        int key = IrAcKey.MODE.getValue();
        int[] data = mIrDecode.decodeBinary(key, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, data);
    }

    /**
     * Toggles power and is the one handler that works while off; any value other than POWER_OFF
     * counts as on and is switched off.
     */
    private void handlePowerKey() {
        int power = mAcStatus.getAcPower();
        int newPower;
        if (power == ACPower.POWER_OFF.getValue()) {
            newPower = ACPower.POWER_ON.getValue();
        } else {
            newPower = ACPower.POWER_OFF.getValue();
        }
        mAcStatus.setAcPower(newPower);

        notifyStatusChanged();

        int key = IrAcKey.POWER.getValue();
        int[] data = mIrDecode.decodeBinary(key, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, data);
    }

    /**
     * Toggles swing; -1 means the mode has no swing, and any value other than SWING_ON switches to
     * on.
     */
    private void handleSweepWindKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.irlib_ac_in_power_off_tip);
            return;
        }
        int angle = mAcStatus.getAcWindDir();
        if (angle == -1) {
            ToastUtils.showShort(R.string.irlib_ac_not_support_sweep_wind);
            return;
        }
        int newAngle;
        if (angle == ACSwing.SWING_ON.getValue()) {
            newAngle = ACSwing.SWING_OFF.getValue();
        } else {
            newAngle = ACSwing.SWING_ON.getValue();
        }
        mAcStatus.setAcWindDir(newAngle);
        // Remembered under the current mode so handleModeKey restores it when this mode comes
        // back.
        mModeSwingMap.put(mAcStatus.getAcMode(), newAngle);

        notifyStatusChanged();

        int key = IrAcKey.SWEEP_WIND.getValue();
        int[] data = mIrDecode.decodeBinary(key, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, data);
    }

    /**
     * Raises the temperature by one up to the mode's maximum; at the maximum the state is
     * unchanged but the frame is still sent.
     */
    private void handleTempAddKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.irlib_ac_in_power_off_tip);
            return;
        }
        int temp = mAcStatus.getAcTemp();
        if (temp == -1) {
            ToastUtils.showShort(R.string.irlib_ac_not_support_add_temp);
            return;
        }
        int maxTemp = mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMax();
        if (temp < maxTemp) {
            temp += 1;
        }
        mAcStatus.setAcTemp(temp);
        mModeTempMap.put(mAcStatus.getAcMode(), temp);

        notifyStatusChanged();

        int key = IrAcKey.TEMP_ADD.getValue();
        int[] data = mIrDecode.decodeBinary(key, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, data);
    }

    /**
     * Lowers the temperature by one down to the mode's minimum and never below 0; at the minimum
     * the same frame is sent again.
     */
    private void handleTempMinusKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.irlib_ac_in_power_off_tip);
            return;
        }
        int temp = mAcStatus.getAcTemp();
        if (temp == -1) {
            ToastUtils.showShort(R.string.irlib_ac_not_support_add_temp);
            return;
        }
        int minTemp = mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMin();
        if (temp > minTemp) {
            temp -= 1;
            if (temp < 0) {
                temp = 0;
            }
        }
        mAcStatus.setAcTemp(temp);
        mModeTempMap.put(mAcStatus.getAcMode(), temp);

        notifyStatusChanged();

        int key = IrAcKey.TEMP_MINUS.getValue();
        int[] data = mIrDecode.decodeBinary(key, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, data);

        Log.e(TAG, "handleTempMinusKey: send ir code");
    }

    /**
     * Cycles the mode's supported speeds in flag order, wrapping from last to first; a speed not
     * in the list gives index -1 and so moves to the first entry.
     */
    private void handleWindSpeedKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.irlib_ac_in_power_off_tip);
            return;
        }
        int speed = mAcStatus.getAcWindSpeed();
        if (speed == -1) {
            ToastUtils.showShort(R.string.irlib_ac_not_support_wind_speed);
            return;
        }
        List<ACWindSpeed> speeds = getSupportedWindSpeeds(mAcStatus.getAcMode());
        int index = speeds.indexOf(ACWindSpeed.getSpeedByValue(speed));
        if (index >= speeds.size() - 1) {
            index = 0;
        } else {
            index += 1;
        }
        int newSpeed = speeds.get(index).getValue();
        mAcStatus.setAcWindSpeed(newSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), newSpeed);

        notifyStatusChanged();

        int key = IrAcKey.WIND_SPEED.getValue();
        int[] data = mIrDecode.decodeBinary(key, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, data);
    }

    /**
     * Supported modes must be loaded first, because both the default path and handleModeKey depend
     * on them.
     */
    private void init() {
        initSupportModes();

        // Saved state is used only when the JSON parses and holds an acStatus; otherwise defaults
        // are built.
        if (mRemote != null && !TextUtils.isEmpty(mRemote.statusInfo)) {
            AcRemoteStatusInfo info = (AcRemoteStatusInfo) GsonUtils.fromJson(mRemote.statusInfo, AcRemoteStatusInfo.class);
            if (info != null && info.acStatus != null) {
                mAcStatus = info.acStatus;
                mModeTempMap = info.getModeTempMap();
                mModeSpeedMap = info.getModeSpeedMap();
                mModeSwingMap = info.getModeSwingMap();
                return;
            }
        }

        // Defaults start with power off in the first supported mode, so every key except power
        // shows the power-off toast until power is pressed.
        mAcStatus = new ACStatus();
        mAcStatus.setAcPower(ACPower.POWER_OFF.getValue());

        ACMode mode = mSupportModes.get(0);
        mAcStatus.setAcMode(mode.getValue());
        TemperatureRange temperatureRange = mIrDecode.getTemperatureRange(mode.getValue());
        int defTemp;
        if (temperatureRange.getTempMin() == INVALID_TEMP || temperatureRange.getTempMax() == INVALID_TEMP) {
            defTemp = -1;
        } else {
            defTemp = temperatureRange.getTempMin()
                + ((temperatureRange.getTempMax() - temperatureRange.getTempMin()) / 2);
        }
        mAcStatus.setAcTemp(defTemp);
        mModeTempMap.put(mode.getValue(), defTemp);

        List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mode.getValue());
        int defSpeed;
        if (windSpeeds.size() > 0) {
            defSpeed = windSpeeds.get(0).getValue();
        } else {
            defSpeed = -1;
        }
        mAcStatus.setAcWindSpeed(defSpeed);
        mModeSpeedMap.put(mode.getValue(), defSpeed);

        // Unlike handleModeKey there is no previous direction here, so a supported swing simply
        // starts as SWING_ON.
        int supportedSwing = mIrDecode.getACSupportedSwing(mode.getValue());
        int swing;
        if (supportedSwing == 2 || supportedSwing == 3) {
            swing = ACSwing.SWING_ON.getValue();
        } else {
            swing = -1;
        }
        mAcStatus.setAcWindDir(swing);
        mModeSwingMap.put(mode.getValue(), swing);
    }

    /**
     * Index i of the decoder's flag array is a mode value, and 1 marks it supported.
     */
    private void initSupportModes() {
        mSupportModes.clear();
        int[] modes = mIrDecode.getACSupportedMode();
        for (int i = 0; i < modes.length; i++) {
            if (modes[i] == 1) {
                ACMode mode = ACMode.getModeByValue(i);
                mSupportModes.add(mode);
            }
        }
    }

    private boolean isInPowerOff() {
        return mAcStatus.getAcPower() == ACPower.POWER_OFF.getValue();
    }

    /**
     * Runs after every state change: listener first, then the database.
     */
    private void notifyStatusChanged() {
        if (listener != null && mAcStatus != null) {
            listener.onAcStatusChanged(mAcStatus);
        }
        updateStatus2Db();
    }

    /**
     * Does nothing until the remote has been saved or loaded, because only then is there a row to
     * update.
     */
    private void updateStatus2Db() {
        if (mRemote == null) {
            return;
        }
        AcRemoteStatusInfo info = createRemoteStatusInfo();
        mRemote.statusInfo = GsonUtils.toJson(info);
        IrRemoteDbHelper.update(mRemote);
    }

    public ACStatus getAcStatus() {
        return mAcStatus.copy();
    }

    /**
     * Only keys known to IrAcKey are handled, each by a handler that edits state and sends a
     * full-status frame; unknown keys are ignored, and nothing happens without an IR emitter.
     */
    @Override
    public void handleIrKey(int key) {
        if (mIrManager == null || !mIrManager.hasIrEmitter()) {
            Log.e(TAG, "handleIrKey: no ir emitter.");
            return;
        }
        IrAcKey irKey = IrAcKey.getAcKeyByValue(key);
        if (irKey != null) {
            switch (irKey) {
                case POWER:
                    handlePowerKey();
                    return;
                case MODE:
                    handleModeKey();
                    return;
                case TEMP_ADD:
                    handleTempAddKey();
                    return;
                case TEMP_MINUS:
                    handleTempMinusKey();
                    return;
                case WIND_SPEED:
                    handleWindSpeedKey();
                    return;
                case SWEEP_WIND:
                    handleSweepWindKey();
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Creates and inserts a new database row from the remote index, carrying the current state as
     * JSON; controllers built from a stored IrRemote have no index and return here. The inserted
     * id is kept so later updates target that row.
     */
    @Override
    public void saveRemote(@NonNull String name) {
        if (mRemoteIndex == null || TextUtils.isEmpty(name)) {
            return;
        }
        mRemote = IrUtil.convertRemoteIdx2Remote(mRemoteIndex);
        mRemote.name = name;

        AcRemoteStatusInfo info = createRemoteStatusInfo();
        mRemote.statusInfo = GsonUtils.toJson(info);

        mRemote.id = IrRemoteDbHelper.insert(mRemote);
    }

    /**
     * Notifies at once so a new listener receives the current state; this also writes the state to
     * the database when a remote exists.
     */
    public void setListener(AcStatusListener listener) {
        this.listener = listener;
        notifyStatusChanged();
    }

    /**
     * Renames the stored remote and saves the name together with the current state in one update.
     */
    @Override
    public void updateRemote(@NonNull String name) {
        if (mRemote == null || TextUtils.isEmpty(name)) {
            return;
        }
        mRemote.name = name;
        updateStatus2Db();
    }
}
