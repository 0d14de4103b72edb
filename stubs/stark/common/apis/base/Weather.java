// Stand-in for the stark framework's weather record as its weather API hands it to the caller.
package stark.common.apis.base;

public class Weather {

    public String city;
    public String weather;
    public String temperature;
}
