// Stand-in for the stark framework's weather bean as its weather server returns it.
package stark.common.bean;

public class StkWeather {

    public String city;
    public String weather;
    public String temperature;
}
