/*
 * Draws a horizontal progress indicator on a Canvas. applyTransform must run before any drawing
 * call, because it moves the origin to the track's center, sets the clip, and stores trackWidth,
 * trackThickness, gapSize, roundCaps and alphaScale for the current fraction. drawIndicator and
 * drawSegment turn 0 to 1 positions into pixel spans through drawRoundedSegment, which draws a
 * stroked line or, for short spans or square corners, rounded rectangles from drawRoundedLine.
 * drawTrack adds a small dot near the track end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearProgressDrawer extends IndicatorDrawer {
    public float alphaScale;
    public float gapSize;
    public boolean roundCaps;
    public float trackThickness;
    public float trackWidth;

    public LinearProgressDrawer(IndicatorSpec indicatorSpec) {
        super(indicatorSpec);
    }

    @Override
    public final void applyTransform(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        // Every later method reads this width, so changing the rect without calling this again
        // draws at the old size.
        this.trackWidth = rect.width();
        float f2 = ((LinearProgressIndicatorSpec) this.spec).a;
        // Moves the origin to the horizontal center and to the vertical center, plus half of any
        // spare height beyond the spec thickness.
        canvas.translate((rect.width() / 2.0f) + rect.left, Math.max(0.0f, (rect.height() - f2) / 2.0f) + ((rect.height() / 2.0f) + rect.top));
        if (((LinearProgressIndicatorSpec) this.spec).j) {
            canvas.scale(-1.0f, 1.0f);
        }
        float f3 = this.trackWidth / 2.0f;
        float f4 = f2 / 2.0f;
        // Clips to a box trackWidth wide and spec thickness a tall, centered on the new origin.
        canvas.clipRect(-f3, -f4, f3, f4);
        LinearProgressIndicatorSpec s = (LinearProgressIndicatorSpec) this.spec;
        // Integer division: a of 4 and b of 2 give 4 / 2 == 2, so roundCaps is true; a of 5 and b
        // of 2 also give true.
        this.roundCaps = s.a / 2 == s.b;
        this.trackThickness = s.a * f;
        // Both scale with the fraction f; with a of 4, b of 2 and f of 0.5, thickness is 2 and gap
        // is 1.
        this.gapSize = Math.min(s.a / 2, s.b) * f;
        if (z || z2) {
            // Flips vertically when the first flag is set with spec e equal to 2, or the second
            // flag is set with spec f equal to 1, so the shrinking edge changes side.
            if (z && s.e == 2 || z2 && s.f == 1) {
                canvas.scale(1.0f, -1.0f);
            }
            // Shifts down by half the lost thickness: a of 4 and f of 0.5 give 1 pixel, so the
            // thinner bar stays against one edge; it is skipped when the second flag is set with
            // spec f equal to 3.
            if (z || (z2 && s.f != 3)) {
                canvas.translate(0.0f, (1.0f - f) * s.a / 2.0f);
            }
        }
        // Only that case fades by fraction; drawRoundedSegment uses alphaScale to squeeze segment
        // positions toward the end.
        if (z2 && s.f == 3) {
            this.alphaScale = f;
        } else {
            this.alphaScale = 1.0f;
        }
    }

    @Override
    public final void drawIndicator(Canvas canvas, Paint paint, IndicatorSegment indicatorSegment, int i) {
        drawRoundedSegment(canvas, paint, indicatorSegment.start, indicatorSegment.end, ColorBlender.blend(indicatorSegment.color, i), indicatorSegment.gapSize, indicatorSegment.gapSize);
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3) {
        drawRoundedSegment(canvas, paint, f, f2, ColorBlender.blend(i, i2), i3, i3);
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint, int i, int i2) {
        int blend = ColorBlender.blend(i, i2);
        // Draws nothing when spec k is 0 or less, or when the blended color is 0.
        if (((LinearProgressIndicatorSpec) this.spec).k > 0 && blend != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(blend);
            // Places the dot at the right end of the track, moved in by half the track thickness.
            PointF pointF = new PointF((this.trackWidth / 2.0f) - (this.trackThickness / 2.0f), 0.0f);
            int i3 = ((LinearProgressIndicatorSpec) this.spec).k;
            drawRoundedLine(canvas, paint, pointF, null, i3, i3);
        }
    }

    @Override
    public final int getPreferredHeight() {
        return ((LinearProgressIndicatorSpec) this.spec).a;
    }

    @Override
    public final int getPreferredWidth() {
        // Returns -1 instead of a width, so this drawer does not fix its own width.
        return -1;
    }

    public final void drawRoundedLine(Canvas canvas, Paint paint, PointF pointF, PointF pointF2, float f, float f2) {
        // The height is capped at trackThickness, and the corner radius scales gapSize by that
        // height, then is capped at half the width; gap 2, thickness 4, width 4 and height 4 give
        // radius 2.
        float min = Math.min(f2, this.trackThickness);
        float f3 = (this.gapSize * min) / this.trackThickness;
        float min2 = Math.min(f / 2.0f, f3);
        RectF rectF = new RectF((-f) / 2.0f, (-min) / 2.0f, f / 2.0f, min / 2.0f);
        paint.setStyle(Paint.Style.FILL);
        // save and restore keep the clip and the translations below from affecting later drawing.
        canvas.save();
        // With a second point the rectangle is first clipped to the same rounded shape at pointF2,
        // so only the overlap of the two shapes is drawn.
        if (pointF2 != null) {
            canvas.translate(pointF2.x, pointF2.y);
            Path path = new Path();
            path.addRoundRect(rectF, min2, min2, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.translate(-pointF2.x, -pointF2.y);
        }
        canvas.translate(pointF.x, pointF.y);
        canvas.drawRoundRect(rectF, min2, min2, paint);
        canvas.restore();
    }

    public final void drawRoundedSegment(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3) {
        float clamp = MathUtils.clamp(f, 0.0f, 1.0f);
        float clamp2 = MathUtils.clamp(f2, 0.0f, 1.0f);
        // Positions are clamped to 0 to 1 and then remapped between 1 - alphaScale and 1, so an
        // alphaScale below 1 packs segments toward the end.
        float lerp = AnimationUtils.lerp(1.0f - this.alphaScale, 1.0f, clamp);
        float lerp2 = AnimationUtils.lerp(1.0f - this.alphaScale, 1.0f, clamp2);
        // The start pad grows from 0 to i2 as lerp goes from 0 to 0.01: lerp 0.005 and i2 of 8
        // give 4, and lerp 0.01 or above gives the full 8.
        int clamp3 = (int) ((MathUtils.clamp(lerp, 0.0f, 0.01f) * i2) / 0.01f);
        // The end pad is i3 while lerp2 is 0.99 or below, and falls to 0 as lerp2 reaches 1.
        int clamp4 = (int) ((i3 * (1.0f - MathUtils.clamp(lerp2, 0.99f, 1.0f))) / 0.01f);
        float f3 = this.trackWidth;
        // Pixel span along a track from 0 to trackWidth: width 200, lerp 0.25, lerp2 0.75 and pads
        // of 4 give 54 to 146; f4 later shifts this into the centered coordinates.
        int i4 = (int) ((lerp * f3) + clamp3);
        int i5 = (int) ((f3 * lerp2) - clamp4);
        float f4 = (-f3) / 2.0f;
        // A span whose start passes its end draws nothing.
        if (i4 <= i5) {
            float f5 = this.gapSize;
            float f6 = i4 + f5;
            float f7 = i5 - f5;
            float f8 = f5 * 2.0f;
            paint.setColor(i);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.trackThickness);
            // When trimming by gapSize at each end leaves no length, a single rounded shape 2
            // times gapSize wide is drawn, clipped between the two trimmed ends.
            if (f6 >= f7) {
                drawRoundedLine(canvas, paint, new PointF(f6 + f4, 0.0f), new PointF(f7 + f4, 0.0f), f8, this.trackThickness);
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            // Round caps are used only when applyTransform found a / 2 equal to b; otherwise the
            // line has square ends.
            if (this.roundCaps) {
                paint.setStrokeCap(Paint.Cap.ROUND);
            } else {
                paint.setStrokeCap(Paint.Cap.BUTT);
            }
            float f9 = f6 + f4;
            float f10 = f7 + f4;
            canvas.drawLine(f9, 0.0f, f10, 0.0f, paint);
            // With square caps and a gap, rounded rectangles are added at each end so the corners
            // still look rounded.
            if (!this.roundCaps && this.gapSize > 0.0f) {
                paint.setStyle(Paint.Style.FILL);
                if (f6 > 0.0f) {
                    drawRoundedLine(canvas, paint, new PointF(f9, 0.0f), null, f8, this.trackThickness);
                }
                if (f7 < this.trackWidth) {
                    drawRoundedLine(canvas, paint, new PointF(f10, 0.0f), null, f8, this.trackThickness);
                }
            }
        }
    }
}
