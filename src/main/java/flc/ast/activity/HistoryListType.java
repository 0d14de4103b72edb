/*
 * A Gson type token for a list of HistoryBean that also keeps the ScreenClearCallback passed to
 * its constructor.
 */
package flc.ast.activity;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.HistoryBean;

import java.util.List;

class HistoryListType extends TypeToken<List<HistoryBean>> {
    final ScreenClearCallback listener;

    public HistoryListType(ScreenClearCallback deleteConfirmListener) {
        this.listener = deleteConfirmListener;
    }
}
