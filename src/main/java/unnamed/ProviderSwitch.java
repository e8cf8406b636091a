/*
 * Value provider whose kind picks the result: 0 builds diagnostics for a type parameter's scope, 1
 * collects members found for the context's type parameters, and any other kind returns the payload
 * as a list.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ProviderSwitch implements ActionCallback2 {
    public final Object payload;
    public final int kind;

    public ProviderSwitch(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        // The payload's runtime type must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                TypeParameterHolder tph = (TypeParameterHolder) payload;
                return ScopeDiagnostics.create(
                        "Scope for type parameter " + ((TypeParameterDescriptor) tph.typeParameter).getName(),
                        ((JavaTypeParameter) tph.upperBounds).getUpperBounds()
                );
            case 1:
                return resolve((MemberScopeHolder) payload);
            default:
                List<?> o = (List<?>) payload;
                return o;
        }
    }

    private static Collection resolve(MemberScopeHolder scopeHolder) {
        Set<TypeParameterDescriptor> set = (Set<TypeParameterDescriptor>) scopeHolder.context.typeParameters.invoke();
        // A HashSet, so a member returned by both lookups or for several type parameters appears
        // once.
        Collection result = new HashSet<>();
        for (TypeParameterDescriptor typeParam : set) {
            if (typeParam != null) {
                result.addAll((Collection) scopeHolder.functionLookup.lookup(typeParam));
                result.addAll((Collection) scopeHolder.propertyLookup.lookup(typeParam));
            } else {
                // A null type parameter is reported and ends the call with a NullPointerException.
                MemberScopeHolder.reportNull(5);
                throw null;
            }
        }
        return result;
    }
}
