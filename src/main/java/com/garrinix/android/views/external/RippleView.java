package com.garrinix.android.views.external;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A layout that answers a touch with a circle spreading from the touched point and fading out.
 */
public class RippleView extends FrameLayout {

    public final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float rippleX;
    public float rippleY;
    public float rippleRadius;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ripplePaint.setColor(Color.parseColor("#40468CC8"));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            startRipple(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Spreads a circle from (x, y) until it covers the view. */
    public void startRipple(float x, float y) {
        rippleX = x;
        rippleY = y;
        float largest = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, largest);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            rippleRadius = (Float) animation.getAnimatedValue();
            ripplePaint.setAlpha((int) (64 * (1f - animation.getAnimatedFraction())));
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rippleRadius > 0f) {
            canvas.drawCircle(rippleX, rippleY, rippleRadius, ripplePaint);
        }
    }
}
