/*
 * Adds a plain or rounded rectangle to the Path held by a PathImpl, reusing its cached RectF and
 * radii array so they are allocated only on first use. The helper argument must be a PathImpl, or
 * the cast throws ClassCastException. Direction comes from FormatUtil.ordinal(1): 0 draws
 * counter-clockwise, 1 clockwise, and any other value throws IllegalMdmSettingException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Path;
import android.graphics.RectF;

public interface PathRectHelper {
    static void addRect(PathRectHelper helper, ServerKeyId rect) {
        PathImpl pathImpl = (PathImpl) helper;
        // Rejects a rectangle with any NaN edge before anything is written, so neither the cached
        // RectF nor the path changes.
        if (Float.isNaN(rect.left) || Float.isNaN(rect.top) || Float.isNaN(rect.right) || Float.isNaN(rect.bottom)) {
            throw new IllegalStateException("Invalid rectangle, make sure no value is NaN");
        }
        if (pathImpl.rect == null) {
            pathImpl.rect = new RectF();
        }
        RectF rectF = pathImpl.rect;
        Intrinsics.checkNotNull(rectF);
        rectF.set(rect.left, rect.top, rect.right, rect.bottom);
        RectF bounds = pathImpl.rect;
        Intrinsics.checkNotNull(bounds);
        Path path = pathImpl.path;
        // The argument is fixed at 1, so the branch taken depends only on what FormatUtil.ordinal
        // returns for 1.
        int ordinal = FormatUtil.ordinal(1);
        if (ordinal == 0) {
            path.addRect(bounds, Path.Direction.CCW);
        } else {
            if (ordinal != 1) {
                throw new IllegalMdmSettingException(0);
            }
            path.addRect(bounds, Path.Direction.CW);
        }
    }

    static void addRoundRect(PathRectHelper helper, RoundedBounds roundRect) {
        PathImpl pathImpl = (PathImpl) helper;
        if (pathImpl.rect == null) {
            pathImpl.rect = new RectF();
        }
        RectF rectF = pathImpl.rect;
        Intrinsics.checkNotNull(rectF);
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        if (pathImpl.radii == null) {
            // Eight floats, an x and a y radius per corner, in Path's order: top-left, top-right,
            // bottom-right, bottom-left.
            pathImpl.radii = new float[8];
        }
        float[] radii = pathImpl.radii;
        Intrinsics.checkNotNull(radii);
        long topLeft = roundRect.topLeftRadius;
        // CornerRadii.x and CornerRadii.y split each corner's long into its x and y radius.
        radii[0] = CornerRadii.x(topLeft);
        radii[1] = CornerRadii.y(topLeft);
        long topRight = roundRect.topRightRadius;
        radii[2] = CornerRadii.x(topRight);
        radii[3] = CornerRadii.y(topRight);
        long bottomRight = roundRect.bottomRightRadius;
        radii[4] = CornerRadii.x(bottomRight);
        radii[5] = CornerRadii.y(bottomRight);
        long bottomLeft = roundRect.bottomLeftRadius;
        radii[6] = CornerRadii.x(bottomLeft);
        radii[7] = CornerRadii.y(bottomLeft);
        RectF bounds = pathImpl.rect;
        Intrinsics.checkNotNull(bounds);
        float[] cornerRadii = pathImpl.radii;
        Intrinsics.checkNotNull(cornerRadii);
        Path path = pathImpl.path;
        int ordinal = FormatUtil.ordinal(1);
        if (ordinal == 0) {
            path.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
        } else {
            if (ordinal != 1) {
                throw new IllegalMdmSettingException(0);
            }
            path.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        }
    }
}
