// Stand-in for the "more" module's item type (handed in by the module; not in this repository).
package com.valtaza.more.entity;

import com.valtaza.more.MoreInfoActivity;

/**
 * One item of the "more" module: what tapping it does.
 */
public interface MoreItem {
    void action(MoreInfoActivity activity);
}
