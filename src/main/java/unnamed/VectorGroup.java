/*
 * Immutable vector group holding transform values, clip path data and an initially empty child
 * list. Constructor mask bits replace any argument with its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    /**
     * Mask bits 1 to 128 reset name to "", rotation, pivots and translations to 0, and scales to
     * 1, and bit 256 sets clipPathData to do0.X. For example, a mask of 48 gives both scales 1.0
     * whatever was passed.
     */
    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int mask) {
        name = (mask & 1) != 0 ? "" : name;
        rotation = (mask & 2) != 0 ? 0.0f : rotation;
        pivotX = (mask & 4) != 0 ? 0.0f : pivotX;
        pivotY = (mask & 8) != 0 ? 0.0f : pivotY;
        scaleX = (mask & 16) != 0 ? 1.0f : scaleX;
        scaleY = (mask & 32) != 0 ? 1.0f : scaleY;
        translationX = (mask & 64) != 0 ? 0.0f : translationX;
        translationY = (mask & 128) != 0 ? 0.0f : translationY;
        if ((mask & 256) != 0) {
            int unusedDefault = A02.a;
            clipPathData = do0.X;
        }
        ArrayList children = new ArrayList();
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
