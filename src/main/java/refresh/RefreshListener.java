package refresh;

/**
 * What a pull on the refresh layout asks for: the list again from its first page, or its next page.
 */
public interface RefreshListener {

    /**
     * Reload from the first page.
     */
    void onRefresh();

    /**
     * Fetch the page after those already shown.
     */
    void onLoadMore();
}
