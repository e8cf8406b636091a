/*
 * Wraps one class descriptor as a type origin whose equality, hash code and text all come from
 * that descriptor.
 */
package unnamed;

public final class LocalClassType extends TypeOrigin {
    public final ClassDescriptorBase type;

    public LocalClassType(ClassDescriptorBase classDescriptorBase) {
        this.type = classDescriptorBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalClassType)) {
            return false;
        }
        LocalClassType localClassType = (LocalClassType) obj;
        // Two wrappers are equal when NullChecks.areEqual finds their descriptors equal, and
        // hashCode uses the same descriptor, so equal wrappers hash alike.
        return NullChecks.areEqual(this.type, localClassType.type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
