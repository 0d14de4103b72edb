// Stand-in for the mediation SDK's native ad loader: loadCallback takes the load result bundle.
package adn;

import android.util.SparseArray;

import java.util.function.Function;

public class NativeAdLoader {

    public Function<SparseArray<Object>, Object> loadCallback;
}
