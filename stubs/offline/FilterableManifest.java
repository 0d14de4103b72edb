// Stand-in for the media player's filterable manifest: one that can be copied.
package offline;

public interface FilterableManifest {
    FilterableManifest copy();
}
