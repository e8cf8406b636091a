/*
 * Immutable value type holding a parameter's name and value, five flags and an optional inline
 * class name. equals, hashCode and toString all cover the same seven fields, so instances whose
 * fields match compare equal and hash alike, and they can serve as map or set keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Represents one parameter of a function.
 */
public final class ParameterInformation {
    public final boolean compared;
    public final Object value;
    public final String name;

    public final boolean stable;
    public final boolean fromDefault;
    public final boolean isStatic;
    public final String inlineClass;

    /**
     * Argument order differs from field declaration order: name, value, fromDefault, isStatic,
     * compared, inlineClass, stable. Since four of these are booleans, swapping two of them still
     * compiles.
     */
    public ParameterInformation(String name, Object value, boolean fromDefault, boolean isStatic, boolean compared, String inlineClass, boolean stable) {

        this.name = name;
        this.value = value;
        this.fromDefault = fromDefault;
        this.isStatic = isStatic;
        this.compared = compared;
        this.inlineClass = inlineClass;
        this.stable = stable;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;

        }
        if(!(obj instanceof ParameterInformation)) {
            return false;
        }

        String name2 = ((ParameterInformation)obj).name;
        // areEqual treats two nulls as equal, so a null name, value or inlineClass is compared
        // without throwing.
        if(!Intrinsics.areEqual(this.name, name2)) {
            return false;
        }
        Object value2 = ((ParameterInformation)obj).value;
        if(!Intrinsics.areEqual(this.value, value2)) {
            return false;
        }
        if(this.fromDefault != ((ParameterInformation)obj).fromDefault) {
            return false;
        }
        if(this.isStatic != ((ParameterInformation)obj).isStatic) {
            return false;
        }
        if(this.compared != ((ParameterInformation)obj).compared) {
            return false;
        }
        String inlineClass2 = ((ParameterInformation)obj).inlineClass;
        if(!Intrinsics.areEqual(this.inlineClass, inlineClass2)) {
            return false;
        }
        if(this.stable != ((ParameterInformation)obj).stable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced without a null check, so hashCode throws NullPointerException for a
        // null name, while a null value or inlineClass adds 0.
        int result = this.name.hashCode() * 31;
        Object value2 = this.value;
        // The booleans are folded in through HashHelper.mixBoolean in the order equals checks
        // them. Add any new field to both methods.
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean((result + (value2 == null ? 0 : value2.hashCode())) * 31, 31, this.fromDefault), 31, this.isStatic), 31, this.compared);
        String inlineClass2 = this.inlineClass;
        result = (result + (inlineClass2 != null ? inlineClass2.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.stable) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParameterInformation(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", fromDefault=");
        sb.append(this.fromDefault);
        // The label reads static= although the field is isStatic.
        sb.append(", static=");
        sb.append(this.isStatic);
        sb.append(", compared=");
        sb.append(this.compared);
        sb.append(", inlineClass=");
        sb.append(this.inlineClass);
        sb.append(", stable=");
        sb.append(this.stable);
        sb.append(')');
        return sb.toString();
    }
}
