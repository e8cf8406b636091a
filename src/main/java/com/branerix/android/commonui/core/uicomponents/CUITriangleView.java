/*
 * A view that fills a solid triangle stretched to its full width and height, with the orientation
 * chosen by an integer direction. Direction and colour come from XML or from the setters, and each
 * setter invalidates the view so onDraw recomputes the three vertices from the current size.
 * Directions 4 and 5 resolve to right or left at draw time, depending on the configured layout
 * direction and whether the app declares RTL support.
 */
package com.branerix.android.commonui.core.uicomponents;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Colors;
import unnamed.ResourceStyleable;

public class CUITriangleView extends View {

    /**
     * One paint is shared by every draw; its colour is refreshed from the colour field on each
     * onDraw.
     */
    public final Paint paint = new Paint();
    /**
     * With 0 (fully transparent), a view built by the one-argument constructor draws nothing
     * visible until setColor is called.
     */
    public int color = 0;
    /**
     * The default value 2 draws a triangle pointing down.
     */
    public int direction = 2;

    public Point vertex1, vertex2, vertex3;
    public Path trianglePath;

    public CUITriangleView(Context context) {
        super(context);
        init();
    }

    public CUITriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, ResourceStyleable.CUITriangleView, 0, 0);
        try {
            direction = ta.getInteger(ResourceStyleable.CUITriangleView_direction, 2);
            // The layout editor preview uses a fixed colour literal instead of the colour
            // resource.
            int defaultColor = isInEditMode() ? Color.parseColor("#6F6F76") : context.getColor(Colors.soho_xi_slate_6);
            color = ta.getColor(ResourceStyleable.CUITriangleView_color, defaultColor);
        } finally {
            ta.recycle();
        }
        init();
    }

    /**
     * Allocates the vertex points that onDraw fills in. Each constructor calls it, so the points
     * exist before the first draw.
     */
    public final void init() {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        vertex1 = new Point();
        vertex2 = new Point();
        vertex3 = new Point();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int drawWidth = getWidth();
        int drawHeight = getHeight();
        // The path is created once and reused, and it is reset before each use below.
        if (trianglePath == null) {
            trianglePath = new Path();
        }
        // Values outside 0 to 5 match no case. The vertices then keep their last values, which are
        // all (0,0) before any draw, so nothing is visible.
        switch (direction) {
            case 0: {
                // Points up. For a 40 by 20 view the vertices are (0,20), (20,0) and (40,20).
                vertex1.set(0, drawHeight);
                vertex2.set(drawWidth / 2, 0);
                vertex3.set(drawWidth, drawHeight);

                break;
            }
            case 1: {
                setPointingRight(drawWidth, drawHeight);
                break;
            }
            case 2: {
                // Points down. For a 40 by 20 view the vertices are (0,0), (40,0) and (20,20).
                vertex1.set(0, 0);
                vertex2.set(drawWidth, 0);
                vertex3.set(drawWidth / 2, drawHeight);
                break;
            }
            case 3: {
                setPointingLeft(drawWidth, drawHeight);
                break;
            }
            case 4: {
                Context context = getContext();
                // The direction is read from the resource configuration, not from this view's own
                // resolved layout direction.
                boolean isLtr = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
                boolean isFRtLApp = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
                // "End" points left only when the app declares RTL support and the configuration
                // is right-to-left; otherwise it points right.
                if (isFRtLApp && !isLtr) {
                    setPointingLeft(drawWidth, drawHeight);
                } else {
                    setPointingRight(drawWidth, drawHeight);
                }
                break;
            }
            case 5: {
                Context context = getContext();
                boolean isLtr = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
                boolean isFRtLApp = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
                // "Start" mirrors case 4: it points right only under RTL with RTL support, and
                // left otherwise.
                if (isFRtLApp && !isLtr) {
                    setPointingRight(drawWidth, drawHeight);
                } else {
                    setPointingLeft(drawWidth, drawHeight);
                }
                break;
            }
        }
        // The reset is needed because the reused path would otherwise keep the previous triangle.
        trianglePath.reset();
        trianglePath.moveTo((float) vertex1.x, (float) vertex1.y);
        trianglePath.lineTo((float) vertex2.x, (float) vertex2.y);
        trianglePath.lineTo((float) vertex3.x, (float) vertex3.y);
        trianglePath.close(); // Connects last point to first

        paint.setColor(color);
        canvas.drawPath(trianglePath, paint);
    }

    /**
     * The apex sits on the left edge at mid height, using integer division. For a 10 by 21 view
     * the apex is at (0,10).
     */
    public final void setPointingLeft(int drawWidth, int drawHeight) {
        vertex1.set(drawWidth, 0);
        vertex2.set(drawWidth, drawHeight);
        vertex3.set(0, drawHeight / 2);
    }

    /**
     * The apex sits on the right edge at mid height. For a 10 by 21 view the vertices are (0,0),
     * (10,10) and (0,21).
     */
    public final void setPointingRight(int drawWidth, int drawHeight) {
        vertex1.set(0, 0);
        vertex2.set(drawWidth, drawHeight / 2);
        vertex3.set(0, drawHeight);
    }

    /**
     * Sets the color used for the drawing the triangle
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * Sets the direction of the triangle: 0 up, 1 right, 2 down, 3 left, 4 end, 5 start
     */
    public void setDirection(int direction) {
        // The value is not checked here; onDraw ignores values it has no case for.
        this.direction = direction;
        invalidate();
    }
}
