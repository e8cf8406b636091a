/*
 * Reads a lower or upper bound from a type after unwrapping it. A flexible type gives one of its
 * two stored bounds. A plain bound type serves as its own lower and upper bound. Any other
 * unwrapped kind throws.
 */
package unnamed;

public abstract class TypeBoundsUtilsKt {
    public static final boolean isSpecialType(ClassDescriptorBase classSymbol) {
        Intrinsics.h(classSymbol, "<this>");
        return classSymbol.unwrapped() instanceof FlexibleType;
    }

    public static final BoundType getLowerBound(ClassDescriptorBase classSymbol) {
        Intrinsics.h(classSymbol, "<this>");
        TypeHolder typeErasure = classSymbol.unwrapped();
        if (typeErasure instanceof FlexibleType) {
            return ((FlexibleType) typeErasure).Y;
        }
        // For a plain bound type, getLowerBound and getUpperBound return the same object.
        if (typeErasure instanceof BoundType) {
            return (BoundType) typeErasure;
        }
        // Any other unwrapped kind is rejected, so callers must pass a flexible or bound type.
        throw new IllegalMdmSettingException(0);
    }

    public static final BoundType getUpperBound(ClassDescriptorBase classSymbol) {
        Intrinsics.h(classSymbol, "<this>");
        TypeHolder typeErasure = classSymbol.unwrapped();
        if (typeErasure instanceof FlexibleType) {
            return ((FlexibleType) typeErasure).Z;
        }
        if (typeErasure instanceof BoundType) {
            return (BoundType) typeErasure;
        }
        throw new IllegalMdmSettingException(0);
    }
}
