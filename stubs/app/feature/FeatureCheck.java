// Stand-in for a feature check: whether the feature is on.
package app.feature;

public interface FeatureCheck {
    boolean isSupported();
}
