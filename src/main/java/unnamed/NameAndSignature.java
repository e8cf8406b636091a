/*
 * Pairs a Name with a signature string as a value type. Two instances are equal when both parts
 * are equal, and hashCode and toString follow the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class NameAndSignature {

    public final Name name;
    public final String signature;

    public NameAndSignature(final Name name, final String signature) {
        // Only signature is null-checked. name is stored as given.
        Intrinsics.checkNotNullParameter((Object)signature, "signature");
        this.name = name;
        this.signature = signature;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once. Otherwise both fields are compared with null-safe
        // areEqual.
        if (this != o) {
            if (!(o instanceof NameAndSignature)) {
                return false;
            }
            final NameAndSignature nameAndSignature = (NameAndSignature)o;
            if (!Intrinsics.areEqual((Object)this.name, (Object)nameAndSignature.name)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.signature, (Object)nameAndSignature.signature)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * name hash + signature hash, matching the fields compared in equals.
        return this.signature.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NameAndSignature(name=");
        sb.append(this.name);
        sb.append(", signature=");
        return HashHelper.appendAndClose(sb, this.signature, ')');
    }
}
