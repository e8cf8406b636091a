/*
 * Identifies a member by its name and descriptor, both required non-null at construction. The
 * signature joins the two fields, and equality and hashing use both, so keys stay consistent in
 * hash maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class MemberKey extends NameDescriptorBase {
    public final String name;
    public final String descriptor;
    
    public MemberKey(String name, String desc) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.name = name;
        this.descriptor = desc;
    }
    
    @Override
    public final String signature() {
        // No separator is added, so the name "run" with the descriptor "()V" gives "run()V".
        return this.name + this.descriptor;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MemberKey == false) {
            return false;
        }
        MemberKey member = (MemberKey) other;
        if (Intrinsics.areEqual(this.name, member.name) == false) return false;
        if (Intrinsics.areEqual(this.descriptor, member.descriptor) == false) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two hashes as name hash * 31 + descriptor hash, so it compares the same
        // fields as equals.
        return this.name.hashCode() * 31 + this.descriptor.hashCode();
    }
}
