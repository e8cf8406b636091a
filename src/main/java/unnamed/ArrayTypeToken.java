/*
 * Wraps a reflected array type, either a generic array type or a Class that is an array, and
 * builds a model of its element type at construction. The element type picks the model: a
 * primitive class gets a PrimitiveArrayType, a nested array recurses into another ArrayTypeToken,
 * a wildcard gets a WildcardArrayType, and anything else gets a ClassArrayType. Because of the
 * recursion, int[][] yields a token whose component is a token for int[], whose own component is a
 * PrimitiveArrayType for int. Annotations are always reported as an empty list.
 */
package unnamed;

import java.util.Collection;

public final class ArrayTypeToken extends ReflectType implements ArrayTypeModel {
    /**
     * The wrapped reflected type, returned unchanged by getReflectType.
     */
    public final java.lang.reflect.Type type;
    /**
     * Model of the element type, chosen once in the constructor and never replaced.
     */
    public final ReflectType componentAdapter;
    public final EmptyList emptyChildren;

    public ArrayTypeToken(java.lang.reflect.Type type) {
        super();
        this.type = type;
        // Generic array types such as List<String>[] carry their element type as a Type, so they
        // take this branch rather than the Class branch below.
        if (type instanceof java.lang.reflect.GenericArrayType) {
            java.lang.reflect.Type componentType = ((java.lang.reflect.GenericArrayType) type).getGenericComponentType();
            Intrinsics.checkNotNullExpressionValue(componentType, "genericComponentType");
            if ((componentType instanceof java.lang.Class) && ((java.lang.Class<?>) componentType).isPrimitive()) {
                this.componentAdapter = new PrimitiveArrayType((java.lang.Class<?>) componentType);
            } else if ((componentType instanceof java.lang.reflect.GenericArrayType) || ((componentType instanceof java.lang.Class) && ((java.lang.Class<?>) componentType).isArray())) {
                this.componentAdapter = new ArrayTypeToken(componentType);
            } else if (componentType instanceof java.lang.reflect.WildcardType) {
                this.componentAdapter = new WildcardArrayType((java.lang.reflect.WildcardType) componentType);
            } else {
                this.componentAdapter = new ClassArrayType(componentType);
            }
        } else {
            if (!(type instanceof java.lang.Class) || !((java.lang.Class<?>) type).isArray()) {
                // Any other type is rejected, including a plain non-array Class or a parameterized
                // type; the message names both the Type's runtime class and the type itself.
                throw new java.lang.IllegalArgumentException(("Not an array type (" + type.getClass() + "): " + type));
            }
            java.lang.Class<?> componentType2 = ((java.lang.Class<?>) type).getComponentType();
            Intrinsics.checkNotNullExpressionValue(componentType2, "getComponentType()");
            if (componentType2.isPrimitive()) {
                this.componentAdapter = new PrimitiveArrayType(componentType2);
            } else if ((((java.lang.reflect.Type) componentType2) instanceof java.lang.reflect.GenericArrayType) || componentType2.isArray()) {
                this.componentAdapter = new ArrayTypeToken(componentType2);
            } else if (((java.lang.reflect.Type) componentType2) instanceof java.lang.reflect.WildcardType) {
                this.componentAdapter = new WildcardArrayType((java.lang.reflect.WildcardType) (java.lang.reflect.Type) componentType2);
            } else {
                this.componentAdapter = new ClassArrayType(componentType2);
            }
        }
        this.emptyChildren = EmptyList.INSTANCE;
    }

    @Override
    public final java.lang.reflect.Type getReflectType() {
        return this.type;
    }

    @Override
    public final Collection getAnnotations() {
        return this.emptyChildren;
    }
}
