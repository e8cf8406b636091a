package com.garrinix.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class GarrinixResizeableFrameLayout extends FrameLayout {
    public int height;
    public int width;

    public GarrinixResizeableFrameLayout(Context context) {
        super(context);
    }

    public GarrinixResizeableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GarrinixResizeableFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Only the mode bits of each incoming spec are kept. The size is replaced by width or
        // height, both of which are 0 until set.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.width, i), View.MeasureSpec.makeMeasureSpec(this.height, i2));
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setWidth(int i) {
        this.width = i;
    }
}
