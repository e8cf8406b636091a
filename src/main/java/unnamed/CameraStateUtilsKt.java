/*
 * Two static helpers: one turns a primitive type descriptor into the object type of its wrapper
 * class when boxing is needed, and the other folds a list of camera state callbacks into a single
 * callback.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

public abstract class CameraStateUtilsKt {
    /**
     * The input comes back unchanged unless needsBoxing is true and it is a PrimitiveDescriptor
     * with a non-null kind. When needsBoxing is true, an input that is not a
     * PrimitiveTypeDescriptors fails the cast.
     */
    public static final Object mapToInternalName(Object possiblyPrimitiveType, boolean needsBoxing) {
        Intrinsics.checkNotNullParameter(possiblyPrimitiveType, "possiblyPrimitiveType");
        if (!needsBoxing) {
            return possiblyPrimitiveType;
        }
        PrimitiveTypeDescriptors ptd = (PrimitiveTypeDescriptors) possiblyPrimitiveType;
        if (!(ptd instanceof PrimitiveDescriptor)) {
            return ptd;
        }
        PrimitiveKind kind = ((PrimitiveDescriptor) ptd).primitiveType;
        if (kind != null) {
            String internalName = ClassNames.byFqNameWithoutInnerClasses(kind.getWrapperFqName()).getInternalName();
            Intrinsics.checkNotNullExpressionValue(internalName, "byFqNameWithoutInnerClas\u2026apperFqName).internalName");
            return MigrationContext.createObjectType(internalName);
        }
        return ptd;
    }

    /**
     * An empty list gives a no-op callback, a single element is returned as is without wrapping,
     * and two or more are wrapped in a CombinedStateCallback.
     */
    public static CameraDevice.StateCallback mergeCallbacks(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return new NoOpStateCallback();
        }
        if (arrayList.size() == 1) {
            return (CameraDevice.StateCallback) arrayList.get(0);
        }
        return new CombinedStateCallback(arrayList);
    }
}
