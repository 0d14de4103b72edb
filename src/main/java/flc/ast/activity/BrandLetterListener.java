/*
 * Scrolls the brand list to the first brand whose pinyin initial matches the letter touched on the
 * side index bar. It reads the adapter through the activity's static accessor.
 */
package flc.ast.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.List;

import stark.common.basic.view.IndexBar;

public final class BrandLetterListener implements IndexBar.OnLetterChangeListener {
    public final SelectBrandActivity activity;

    public BrandLetterListener(SelectBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterChange(int letterIndex, String letter) {
        BaseQuickAdapter adapter = SelectBrandActivity.getSelectBrandAdapter(activity);
        List data = adapter.getData();
        // A null or empty list leaves the scroll position unchanged.
        if (data != null && data.size() != 0) {
            // Find the first brand whose pinyin initial matches the touched letter
            int index = -1;
            int i = 0;
            while (true) {
                if (i >= data.size()) {
                    break;
                } else if (((IrBrand) data.get(i)).getPinYinFirstChar().equalsIgnoreCase(letter)) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            // When nothing matches, index stays -1 and the list does not move.
            if (index != -1) {
                adapter.getRecyclerView().scrollToPosition(index);
            }
        }
    }
}
