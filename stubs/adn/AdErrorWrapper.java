// Stand-in for the mediation SDK's wrapper of an ad network error: keeps the error it is given.
package adn;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {

    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
