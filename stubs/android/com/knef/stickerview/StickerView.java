// Stand-in: com.knef.stickerview is not served by any registry. A small working replacement for
// what the sketch screen calls: a view the user drags over the sketch, which first offers each
// touch to the app's own listener.
package com.knef.stickerview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class StickerView extends FrameLayout {
    private final int customId;
    private View.OnTouchListener customerTouchListener;
    private float lastRawX;
    private float lastRawY;

    protected StickerView(Context context) {
        super(context);
        customId = View.generateViewId();
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** An id unique among the stickers of this process, for keeping them apart. */
    public String getCustomId() {
        return String.valueOf(customId);
    }

    public void setCustomerTouchListener(View.OnTouchListener listener) {
        customerTouchListener = listener;
    }

    public View.OnTouchListener getCustomerTouchListener() {
        return customerTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customerTouchListener != null && customerTouchListener.onTouch(this, event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
                setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
