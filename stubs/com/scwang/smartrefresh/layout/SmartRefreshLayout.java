// Stand-in for SmartRefreshLayout 1.x (not served), under its shrunk member names: a pull down at the list's top refreshes, a pull up at its end loads more, through the listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import refresh.RefreshListener;

public class SmartRefreshLayout extends LinearLayout {

    /** The refresh and load-more listener. */
    public RefreshListener W;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private boolean mBusy;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
    }

    /** Refreshes as soon as the layout shows. */
    public void h() {
        post(() -> start(true));
    }

    /** The header, shown while a refresh runs. */
    public void t(View header) {
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, 0);
    }

    /** The footer, shown while a load-more runs. */
    public void s(View footer) {
        mFooter = footer;
        footer.setVisibility(GONE);
        addView(footer);
    }

    public void setOnRefreshLoadMoreListener(RefreshListener listener) {
        W = listener;
    }

    /** Ends the refresh. */
    public void k() {
        finish(mHeader);
    }

    /** Ends the load-more. */
    public void i() {
        finish(mFooter);
    }

    /** Ends the load-more after the delay in milliseconds; a failed one ends the same way. */
    public void j(int delayed, boolean success) {
        postDelayed(this::i, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pull(ev) != 0) {
            start(pull(ev) > 0);
        }
        return true;
    }

    /** 1 for a pull down with the list at its top, -1 for a pull up with it at its end, else 0. */
    private int pull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dy > slop && !mContent.canScrollVertically(-1)) {
            return 1;
        }
        return dy < -slop && !mContent.canScrollVertically(1) ? -1 : 0;
    }

    private void start(boolean refresh) {
        if (W == null || mBusy) {
            return;
        }
        mBusy = true;
        View state = refresh ? mHeader : mFooter;
        if (state != null) {
            state.setVisibility(VISIBLE);
        }
        if (refresh) {
            W.onRefresh();
        } else {
            W.onLoadMore();
        }
    }

    private void finish(View state) {
        mBusy = false;
        if (state != null) {
            state.setVisibility(GONE);
        }
    }
}
