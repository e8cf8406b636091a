/*
 * Reads a field through reflection as a callable member with no parameter types. When built with z
 * true the declaring class is kept as owner, and invoke then reads the field on the first
 * argument; otherwise the owner is null and invoke reads it with no receiver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class ReflectedFieldAccessor extends ReflectedMember {
    public ReflectedFieldAccessor(Field field, boolean z) {
        // z decides the owner: the declaring class when true, null when false.
        super(field, genericTypeOf(field), z ? field.getDeclaringClass() : null, new Type[0]);
    }

    // Reads the generic type and checks it before it is handed to the superclass constructor.
    private static Type genericTypeOf(Field field) {
        Type genericType = field.getGenericType();
        Intrinsics.checkNotNullExpressionValue(genericType, "field.genericType");
        return genericType;
    }

    @Override
    public Object invoke(Object[] objArr) throws IllegalAccessException {
        Object obj;
        checkArguments(objArr);
        Field field = (Field) this.member;
        // With an owner, the first argument is the receiver; without one, null is passed to
        // Field.get.
        if (this.owner != null) {
            obj = ArrayUtils.first(objArr);
        } else {
            obj = null;
        }
        return field.get(obj);
    }
}
