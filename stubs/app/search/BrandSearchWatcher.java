// Stand-in for the video cache's file name generator: the cache file name for a URL.
package app.search;

public interface BrandSearchWatcher {
    String cacheFileName(String url);
}
