package ProviderHolder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Item provider of the lists whose items show fixed fields. The code names the list: it picks the
 * item layout and what each item shows (0-5 the IR library's lists, 8 and up the app's).
 */
public class KeyValueProvider<T> extends BaseItemProvider<T> {

    private final int code;

    public KeyValueProvider(int code) {
        this.code = code;
    }

    @Override
    public int getItemViewType() {
        return code;
    }

    @Override
    public int getLayoutId() {
        switch (code) {
        }
        throw new IllegalArgumentException("No item layout for list code " + code);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (code) {
        }
    }
}
