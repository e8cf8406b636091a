/*
 * Describes a navigation argument whose value is a list of elements parsed by a TypeParser built
 * from the given class. Values are read back from a Bundle, stored as an ArrayList copy, grown one
 * parsed string at a time, and turned into strings for serialization. Equality between instances
 * is decided by comparing their element parsers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListNavType extends BundleValueType {
    public final TypeParser elementType;

    public ListNavType(Class type) {
        super(true);
        this.elementType = new TypeParser(type);
    }

    @Override // unnamed.BundleValueType
    public final Object get(String key, Bundle bundle) {
        Object value = Intrinsics.requireGet(bundle, "bundle", key, "key", key);
        // Any value under the key that is not a List yields null rather than a cast failure.
        if (value instanceof List) {
            return (List) value;
        }
        return null;
    }

    @Override // unnamed.BundleValueType
    public final String getName() {
        StringBuilder builder = new StringBuilder();
        builder.append("List<");
        return Intrinsics.build(this.elementType.name, builder, ">");
    }

    @Override // unnamed.BundleValueType
    public final Object appendValue(Object obj, String value) {
        List<Object> list = (List) obj;
        // A null list starts fresh with just the parsed element; otherwise the existing list and a
        // one-element list go to JoinUtils.plus, so appending "b" to [a] combines [a] with
        // [parse("b")].
        return list != null ? JoinUtils.plus((Collection) list, (Iterable) ListIndexUtils.listOf(this.elementType.parse(value))) : ListIndexUtils.listOf(this.elementType.parse(value));
    }

    @Override // unnamed.BundleValueType
    public final Object parseValue(String value) {
        Intrinsics.checkParameter(value, "value");
        return ListIndexUtils.listOf(this.elementType.parse(value));
    }

    @Override // unnamed.BundleValueType
    public final void put(Bundle bundle, String key, Object obj) {
        List<Object> list = (List) obj;
        Intrinsics.checkParameter(key, "key");
        // A non-null list is copied into an ArrayList, which is Serializable, before storing; a
        // null list stores a null entry under the key.
        bundle.putSerializable(key, list != null ? new ArrayList((Collection) list) : null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListNavType)) {
            return false;
        }
        TypeParser otherType = ((ListNavType) other).elementType;
        return Intrinsics.areEqual(this.elementType, otherType);
    }

    @Override // unnamed.BundleValueType
    public final Object getDefaultValue() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.BundleValueType
    public final List serializeValue(Object obj) {
        List<Object> list = (List) obj;
        List result;
        // Each element is cast to Enum and rendered with toString, so a list holding any other
        // type throws ClassCastException; a null list yields the empty list.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList strings = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            result = strings;
            for (Enum e : (Iterable<Enum>) iterable) {
                strings.add(e.toString());
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.elementType.type.hashCode();
    }
}
