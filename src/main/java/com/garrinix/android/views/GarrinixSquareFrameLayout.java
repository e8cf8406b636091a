/*
 * Makes itself square by taking one side from the incoming measure spec, storing it as both the
 * width and the height of its resizable parent, then measuring.
 */
package com.garrinix.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.MatchType;

public class GarrinixSquareFrameLayout extends GarrinixResizeableFrameLayout {
    /**
     * Null, the default, or any value other than MATCH_HEIGHT makes the width the side used.
     */
    public MatchType matchType;

    public GarrinixSquareFrameLayout(Context context) {
        super(context);
    }

    public GarrinixSquareFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GarrinixSquareFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: MATCH_HEIGHT with a height spec of 300 px sets both fields to 300, so the view
        // measures 300 by 300 whatever the width spec holds.
        int size = this.matchType == MatchType.MATCH_HEIGHT ? View.MeasureSpec.getSize(heightMeasureSpec) : View.MeasureSpec.getSize(widthMeasureSpec);
        setWidth(size);
        setHeight(size);
        // The parent measures exactly side by side.
        super.onMeasure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
    }

    public void setMatchType(MatchType matchType) {
        this.matchType = matchType;
    }

    public GarrinixSquareFrameLayout(Context context, int i) {
        super(context);
    }
}
