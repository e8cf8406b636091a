/*
 * Substitutes type arguments for type parameters by position. get looks up the descriptor of the
 * type's constructor; only a type parameter whose index is in range and whose typeConstructor
 * matches the stored parameter at that index gets arguments[index]. A null result means no
 * substitution. isEmpty depends only on the argument count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class QH0 extends SubstitutionBase {
    public final nW1[] parameters;
    public final KotlinTypeBase[] arguments;
    public final boolean flagged;

    public QH0(nW1[] parameters, KotlinTypeBase[] arguments, boolean flagged) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.flagged = flagged;
    }

    @Override // unnamed.SubstitutionBase
    public final boolean isFlagged() {
        return this.flagged;
    }

    @Override // unnamed.SubstitutionBase
    public final KotlinTypeBase get(TypeRef type) {
        nW1 typeParameter;
        ZseTable descriptor = type.getConstructor().getDescriptor();
        if (descriptor instanceof nW1) {
            typeParameter = (nW1) descriptor;
        } else {
            typeParameter = null;
        }
        if (typeParameter == null) {
            return null;
        }
        int index = typeParameter.getIndex();
        nW1[] typeParameters = this.parameters;
        // Example: with two parameters, index 2 returns null. A parameter from another declaration
        // that shares an index fails the constructor comparison.
        if (index >= typeParameters.length || !Intrinsics.areEqual(typeParameters[index].typeConstructor(), typeParameter.typeConstructor())) {
            return null;
        }
        // This relies on arguments lining up by position with parameters.
        return this.arguments[index];
    }

    @Override // unnamed.SubstitutionBase
    public final boolean isEmpty() {
        return this.arguments.length == 0;
    }
}
