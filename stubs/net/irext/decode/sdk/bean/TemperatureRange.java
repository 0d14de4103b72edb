// Stand-in for the IRext decoder's temperature range bean (offsets from 16 degrees; 0xff when the mode has none).
package net.irext.decode.sdk.bean;

public class TemperatureRange {

    private final int tempMin;
    private final int tempMax;

    public TemperatureRange(int tempMin, int tempMax) {
        this.tempMin = tempMin;
        this.tempMax = tempMax;
    }

    public int getTempMin() {
        return tempMin;
    }

    public int getTempMax() {
        return tempMax;
    }
}
