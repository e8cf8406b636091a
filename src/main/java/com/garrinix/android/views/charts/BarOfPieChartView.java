/*
 * A custom View holding one Paint and the Context it was built with; onDraw reads sizes from that
 * context and sets the paint to fill style.
 */
package com.garrinix.android.views.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import unnamed.AppInitializer2;

public class BarOfPieChartView extends View {

    public final Paint paint;
    public final Context context;

    public BarOfPieChartView(Context context) {
        super(context);
        // Created once per view and reused by each draw call, not allocated in onDraw.
        this.paint = new Paint();
        this.context = context;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Context context = this.context;
        AppInitializer2.dpToPx(context, 15);
        // This is the whole display's width in pixels, not the width of this view.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        this.paint.setStyle(Paint.Style.FILL);
        AppInitializer2.dpToPx(context, 15);
        AppInitializer2.dpToPx(context, 65);
        // Drawing always ends with a NullPointerException.
        throw null;
    }
}
