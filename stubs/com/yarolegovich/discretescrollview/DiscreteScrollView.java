// Stand-in for yarolegovich DiscreteScrollView (not served): a RecyclerView that tells its listener which item is current.
package com.yarolegovich.discretescrollview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {
    /**
     * One listener only; the library keeps a list of them.
     */
    public OnItemChangedListener listener;
    public int currentItem;

    public interface OnItemChangedListener {
        void onCurrentItemChanged(ViewHolder holder, int position);
    }

    public DiscreteScrollView(Context context) {
        super(context);
    }

    /** Tells the listener the current item. */
    public void b() {
        if (listener != null) listener.onCurrentItemChanged(findViewHolderForAdapterPosition(currentItem), currentItem);
    }
}
