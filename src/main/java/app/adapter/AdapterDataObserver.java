/*
 * Keeps the owning holder's ListCache in step with its data source: on each change it takes the
 * new item count, clears per-page selections and offsets, then asks the holder to refresh.
 * Invalidation is ignored.
 */
package app.adapter;

import android.database.DataSetObserver;

import app.indicator.ListCache;
import datasource.DataSourceHolder;

public final class AdapterDataObserver extends DataSetObserver {

    public final AdapterHolder owner;

    public AdapterDataObserver(AdapterHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onChanged() {
        AdapterHolder holder = owner;
        ListCache cache = holder.cache;

        // Reset the cache to the new item count before refreshing
        cache.count = ((DataSourceHolder) holder.dataSource).items.size();
        cache.pageSelected.clear();
        cache.pageOffsets.clear();
        holder.refresh();
    }

    @Override
    public final void onInvalidated() {}
}
