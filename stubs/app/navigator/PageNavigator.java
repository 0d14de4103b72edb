// Stand-in for MagicIndicator's pager navigator type (renamed): what the indicator holds.
package app.navigator;

public interface PageNavigator {
}
