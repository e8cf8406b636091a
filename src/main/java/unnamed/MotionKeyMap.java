/*
 * Static table that maps ConstraintLayout KeyAttribute styleable indices to small integer keys,
 * filled once when the class loads.
 */
package unnamed;

import android.util.SparseIntArray;
import androidx.constraintlayout.widget.R;

public abstract class MotionKeyMap {
    /**
     * Read with get on an attribute index. SparseIntArray returns 0 for an index that is not in
     * the table, and no entry maps to 0, so a result of 0 means the attribute is not listed.
     */
    public static final SparseIntArray attributeToKey = new SparseIntArray();

    static {
        // append expects keys in ascending order but falls back to a sorted insert for any other
        // order, so the order of these lines does not affect lookups. The values are not in
        // attribute order either; for example, the pivots take 19 and 20 and scaleY takes 14.
        attributeToKey.append(R.styleable.KeyAttribute_android_alpha, 1);
        attributeToKey.append(R.styleable.KeyAttribute_android_elevation, 2);
        attributeToKey.append(R.styleable.KeyAttribute_android_rotation, 4);
        attributeToKey.append(R.styleable.KeyAttribute_android_rotationX, 5);
        attributeToKey.append(R.styleable.KeyAttribute_android_rotationY, 6);
        attributeToKey.append(R.styleable.KeyAttribute_android_transformPivotX, 19);
        attributeToKey.append(R.styleable.KeyAttribute_android_transformPivotY, 20);
        attributeToKey.append(R.styleable.KeyAttribute_android_scaleX, 7);
        attributeToKey.append(R.styleable.KeyAttribute_transitionPathRotate, 8);
        attributeToKey.append(R.styleable.KeyAttribute_transitionEasing, 9);
        attributeToKey.append(R.styleable.KeyAttribute_motionTarget, 10);
        attributeToKey.append(R.styleable.KeyAttribute_framePosition, 12);
        attributeToKey.append(R.styleable.KeyAttribute_curveFit, 13);
        attributeToKey.append(R.styleable.KeyAttribute_android_scaleY, 14);
        attributeToKey.append(R.styleable.KeyAttribute_android_translationX, 15);
        attributeToKey.append(R.styleable.KeyAttribute_android_translationY, 16);
        attributeToKey.append(R.styleable.KeyAttribute_android_translationZ, 17);
        attributeToKey.append(R.styleable.KeyAttribute_motionProgress, 18);
    }
}
