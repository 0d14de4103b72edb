/*
 * Helpers shared by the remote controllers and their callers: converting a downloaded remote index
 * into a storable remote, building the path of a remote's bin file, picking the key list for a
 * device category, filtering brands by name, and checking for an IR emitter. The bin path built
 * here is what the controllers' create methods pass to IRDecode.openFile, so the index and the
 * stored remote must yield the same map name and index id.
 */
package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.base.key.IrAirCleanKey;
import com.valtaza.irremote.lib.base.key.IrAudioKey;
import com.valtaza.irremote.lib.base.key.IrCleanRobotKey;
import com.valtaza.irremote.lib.base.key.IrDvdKey;
import com.valtaza.irremote.lib.base.key.IrDysonKey;
import com.valtaza.irremote.lib.base.key.IrFanKey;
import com.valtaza.irremote.lib.base.key.IrIptvKey;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.base.key.IrLightKey;
import com.valtaza.irremote.lib.base.key.IrNetBoxKey;
import com.valtaza.irremote.lib.base.key.IrProjKey;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;

/**
 * 工具类
 */
@Keep
public class IrUtil {

    private static final String ROOT_FOLDER = "irext";

    /**
     * Bin files sit in a subfolder of the root folder, with names built by
     * generateRemoteIdxFilePath.
     */
    private static final String BIN_FOLDER = ROOT_FOLDER + "/irbin";

    private static final String IR_BIN_FILE_SUFFIX = ".bin";

    /**
     * Copies the index fields a stored remote needs; the index id becomes remoteIdxId so the bin
     * path can be rebuilt later, while the name and database id are left for the caller to set.
     */
    public static IrRemote convertRemoteIdx2Remote(@NonNull IrRemoteIndex remoteIndex) {
        IrRemote remote = new IrRemote();
        remote.remoteIdxId = remoteIndex.id;
        remote.categoryId = remoteIndex.categoryId;
        remote.categoryName = remoteIndex.categoryName;
        remote.brandId = remoteIndex.brandId;
        remote.brandName = remoteIndex.brandName;
        remote.protocol = remoteIndex.protocol;
        remote.remote = remoteIndex.remote;
        remote.remoteMap = remoteIndex.remoteMap;
        remote.subCate = remoteIndex.subCate;
        return remote;
    }

    /**
     * The file name is the map name, an underscore, the id and .bin, e.g. map "m1" with id 7 gives
     * m1_7.bin, placed under BIN_FOLDER.
     */
    public static String generateRemoteIdxFilePath(String remoteMapPath, int id) {
        String fileName = remoteMapPath + "_" + id + IR_BIN_FILE_SUFFIX;
        return FileUtil.generateFilePathByName(BIN_FOLDER, fileName, false);
    }

    /**
     * Returns null for an unknown category id; a known category without a case below gives an
     * empty list.
     */
    public static List<IrKeyValue> getKeyValues(int categoryId, boolean removeNonValue) {
        Category category = Category.getCategory(categoryId);
        if (category == null) {
            return null;
        }
        List<IrKeyValue> keyValues = new ArrayList<>();
        switch (category) {
            case AIR_CONDITIONER:
                keyValues = IrAcKey.getKeyValues();
                break;
            case TV:
                keyValues = IrTvKey.getKeyValues();
                break;
            // Both set-top box categories share one key set.
            case STB:
            case BSTB:
                keyValues = IrStbKey.getKeyValues();
                break;
            case NET_BOX:
                keyValues = IrNetBoxKey.getKeyValues();
                break;
            case IPTV:
                keyValues = IrIptvKey.getKeyValues();
                break;
            case DVD:
                keyValues = IrDvdKey.getKeyValues();
                break;
            case FAN:
                keyValues = IrFanKey.getKeyValues();
                break;
            case PROJECTOR:
                keyValues = IrProjKey.getKeyValues();
                break;
            case AUDIO:
                keyValues = IrAudioKey.getKeyValues();
                break;
            case LIGHT:
                keyValues = IrLightKey.getKeyValues();
                break;
            case CLEANING_ROBOT:
                keyValues = IrCleanRobotKey.getKeyValues();
                break;
            case AIR_CLEANER:
                keyValues = IrAirCleanKey.getKeyValues();
                break;
            case DYSON:
                keyValues = IrDysonKey.getKeyValues();
                break;
            default:
                break;
        }

        // Removes only the first entry whose value is 0 and then stops scanning, changing the list
        // that the key class returned.
        if (removeNonValue) {
            for (int i = 0; i < keyValues.size(); i++) {
                IrKeyValue kv = keyValues.get(i);
                if (kv.value == 0) {
                    keyValues.remove(i);
                    break;
                }
            }
        }

        return keyValues;
    }

    /**
     * A null list or empty match text returns the source list itself; otherwise brands whose name
     * contains the text, compared case-sensitively, go into a new list in their original order.
     */
    public static List<IrBrand> getSearchBrand(List<IrBrand> srcBrand, String matchStr) {
        if (srcBrand == null || TextUtils.isEmpty(matchStr)) {
            return srcBrand;
        }
        List<IrBrand> searchResult = new ArrayList<>();
        for (IrBrand brand : srcBrand) {
            if (brand.name.contains(matchStr)) {
                searchResult.add(brand);
            }
        }
        return searchResult;
    }

    /**
     * Same emitter check that handleIrKey makes, usable before any controller is built.
     */
    public static boolean isSupportIr() {
        ConsumerIrManager irManager = (ConsumerIrManager) Utils.getApp().getSystemService(Context.CONSUMER_IR_SERVICE);
        return irManager != null && irManager.hasIrEmitter();
    }
}
