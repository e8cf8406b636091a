/*
 * A GenericArrayType built from a component type. Equality and naming are delegated to Gson's type
 * helpers, so it can match any other GenericArrayType implementation.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {

    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any GenericArrayType can compare equal, not only this class; the decision is left to
        // $Gson$Types.equals.
        return (obj instanceof GenericArrayType) && $Gson$Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // Depends only on the component type, so types that Gson's equals treats as equal also
        // hash alike.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // Appends [] to Gson's name for the component; for example, String.class gives
        // java.lang.String[].
        return $Gson$Types.typeToString(this.componentType) + "[]";
    }
}
