// Stand-in for the "more" module's item adapter (handed in by the module; not in this repository).
package com.valtaza.more;

import com.valtaza.more.entity.MoreItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The "more" module's items.
 */
public class MoreItemAdapter extends StkProviderMultiAdapter<MoreItem> {
}
