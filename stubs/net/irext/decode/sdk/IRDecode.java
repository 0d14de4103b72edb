// Stand-in for the IRext decoder (native libirdecode): reads the opened code file and builds each pulse pattern from it, the key and the AC status.
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.bean.TemperatureRange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A code file holds its category (byte 0) and the device code (bytes 1-2); an air conditioner's
 * file then holds five mode records of five bytes: supported (1), lowest and highest temperature
 * offset (0xff for none), wind-speed flags (bit n for speed n) and swing support.
 */
public class IRDecode {

    private static final IRDecode INSTANCE = new IRDecode();
    private static final int AC_CATEGORY = 1;
    private static final int MODE_RECORD = 5;

    private byte[] code;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    /** 0 when the file is a code file of the category, -1 otherwise. */
    public synchronized int openFile(int category, int subCate, String path) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        int need = category == AC_CATEGORY ? 3 + 5 * MODE_RECORD : 3;
        if (bytes.length < need || bytes[0] != category) {
            return -1;
        }
        code = bytes;
        return 0;
    }

    public synchronized void closeBinary() {
        code = null;
    }

    /**
     * A leader (9000 on, 4500 off), then each byte of device code, key and status, low bit first
     * (560 on, then 1690 off for a one or 560 off for a zero), then a 560 stop pulse.
     */
    public synchronized int[] decodeBinary(int key, ACStatus status, int changeWindDir) {
        if (code == null) {
            return new int[0];
        }
        int[] bytes = status == null
                ? new int[]{code[1], code[2], key, ~key}
                : new int[]{code[1], code[2], key, status.getAcPower(), status.getAcMode(), status.getAcTemp(),
                        status.getAcWindSpeed(), status.getAcWindDir(), changeWindDir};
        int[] pattern = new int[2 + bytes.length * 16 + 1];
        pattern[0] = 9000;
        pattern[1] = 4500;
        int i = 2;
        for (int b : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                pattern[i++] = 560;
                pattern[i++] = ((b >> bit) & 1) == 1 ? 1690 : 560;
            }
        }
        pattern[i] = 560;
        return pattern;
    }

    private int modeByte(int mode, int field) {
        return code[3 + mode * MODE_RECORD + field] & 0xff;
    }

    /** One flag per mode value: 1 when the file supports the mode. */
    public synchronized int[] getACSupportedMode() {
        int[] modes = new int[5];
        for (int mode = 0; mode < modes.length; mode++) {
            modes[mode] = modeByte(mode, 0);
        }
        return modes;
    }

    public synchronized TemperatureRange getTemperatureRange(int mode) {
        return new TemperatureRange(modeByte(mode, 1), modeByte(mode, 2));
    }

    /** One flag per wind-speed value: 1 when the mode has that speed. */
    public synchronized int[] getACSupportedWindSpeed(int mode) {
        int[] speeds = new int[4];
        for (int speed = 0; speed < speeds.length; speed++) {
            speeds[speed] = (modeByte(mode, 3) >> speed) & 1;
        }
        return speeds;
    }

    /** Bit 0: the wind can be held in place; bit 1: the wind can sweep. */
    public synchronized int getACSupportedSwing(int mode) {
        return modeByte(mode, 4);
    }
}
