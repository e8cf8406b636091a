/*
 * A FrameLayout measured at a size chosen by callers through two fields, keeping only the mode of
 * each incoming measure spec.
 */
package com.garrinix.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class GarrinixResizeableFrameLayout extends FrameLayout {
    /**
     * Both default to 0, so the view measures at zero size until the setters are called.
     */
    public int height;
    public int width;

    public GarrinixResizeableFrameLayout(Context context) {
        super(context);
    }

    public GarrinixResizeableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GarrinixResizeableFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // makeMeasureSpec takes the mode bits of the incoming spec and the stored size. Example:
        // width 200 with an incoming AT_MOST 500 spec gives AT_MOST 200.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.width, widthMeasureSpec), View.MeasureSpec.makeMeasureSpec(this.height, heightMeasureSpec));
    }

    /**
     * The setters don't request a layout, so a new size takes effect on the next measure pass.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
