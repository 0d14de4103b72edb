// Stand-in for the guideview library's guide (its shrunk names): a mask over the activity with a hole at the target, the components below it, taps in the hole passed to the target.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    public Configuration a;
    public Component[] c;
    /** The y where a tap on the mask began; -1 while none is going on. */
    public float d = -1;

    private MaskView mMask;

    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mMask = new MaskView(activity);
        decor.addView(mMask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the guide off the screen. */
    public void a() {
        if (mMask != null && mMask.getParent() != null) {
            ((ViewGroup) mMask.getParent()).removeView(mMask);
        }
        mMask = null;
    }

    private final class MaskView extends FrameLayout {

        private final Rect mHole = new Rect();
        private final Paint mPaint = new Paint();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Component component : c) {
                addView(component.getView(inflater), new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
            }
        }

        private void findHole() {
            int[] target = new int[2];
            int[] self = new int[2];
            a.targetView.getLocationInWindow(target);
            getLocationInWindow(self);
            int pad = Math.round(a.paddingDp * getResources().getDisplayMetrics().density);
            mHole.set(target[0] - self[0] - pad, target[1] - self[1] - pad,
                    target[0] - self[0] + a.targetView.getWidth() + pad,
                    target[1] - self[1] + a.targetView.getHeight() + pad);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            findHole();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int x = Math.max(0, Math.min(mHole.left, getWidth() - child.getMeasuredWidth()));
                // Every component is laid out just below the hole, with its left edge at the
                // hole's left clamped to the screen; in guideview each component is placed by its
                // own anchor, fit position and offsets.
                child.layout(x, mHole.bottom, x + child.getMeasuredWidth(), mHole.bottom + child.getMeasuredHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.argb(a.maskAlpha, 0, 0, 0));
            canvas.drawRect(0, 0, getWidth(), mHole.top, mPaint);
            canvas.drawRect(0, mHole.bottom, getWidth(), getHeight(), mPaint);
            canvas.drawRect(0, mHole.top, mHole.left, mHole.bottom, mPaint);
            canvas.drawRect(mHole.right, mHole.top, getWidth(), mHole.bottom, mPaint);
            if (a.outline) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
                mPaint.setColor(Color.YELLOW);
                canvas.drawRect(mHole, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                d = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP && d != -1) {
                d = -1;
                if (a.targetClickable && mHole.contains((int) event.getX(), (int) event.getY())) {
                    a.targetView.performClick();
                }
            }
            return true;
        }
    }
}
