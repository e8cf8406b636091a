package unnamed;

import android.util.SparseIntArray;

/**
 * Maps KeyAttribute styleable indices to internal attribute ids; get(int) returns 0 for any index
 * not added here.
 */
public abstract class MotionKeyMap {
    public static final SparseIntArray attributeToKey = new SparseIntArray();

    static {
        // Ids do not follow declaration order: 3 and 11 are unused, and pivot X and Y take 19 and
        // 20.
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_alpha, 1);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_elevation, 2);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_rotation, 4);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_rotationX, 5);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_rotationY, 6);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_transformPivotX, 19);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_transformPivotY, 20);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_scaleX, 7);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_transitionPathRotate, 8);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_transitionEasing, 9);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_motionTarget, 10);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_framePosition, 12);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_curveFit, 13);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_scaleY, 14);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_translationX, 15);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_translationY, 16);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_android_translationZ, 17);
        attributeToKey.append(ConstraintStyleable.KeyAttribute_motionProgress, 18);
    }
}
