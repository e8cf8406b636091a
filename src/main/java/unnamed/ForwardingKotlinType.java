/*
 * An abstract type that answers queries by asking getDelegate(). Subclasses supply the delegate
 * and, through replaceDelegate, how to rebuild around a new one.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingKotlinType extends SimpleTypeBase {
    public abstract SimpleTypeBase getDelegate();

    @Override
    public final BuiltInsHolder getBuiltIns() {
        return getDelegate().getBuiltIns();
    }

    @Override
    public final List getParameters() {
        return getDelegate().getParameters();
    }

    /**
     * Not final, unlike getBuiltIns, getParameters and getSupertypes, so subclasses may answer
     * differently. The same holds for isMarkedNullable.
     */
    @Override
    public AttributeSet2 getDeclarationDescriptor() {
        return getDelegate().getDeclarationDescriptor();
    }

    @Override
    public final FunctionDescriptor2 getSupertypes() {
        return getDelegate().getSupertypes();
    }

    public abstract ForwardingKotlinType replaceDelegate(SimpleTypeBase delegate);

    /**
     * Both values go through JJ0.h with their names, and the current delegate is handed unchanged
     * to replaceDelegate. refine and refine2 both return this result.
     */
    public SimpleTypeBase refineType(EmptyMarker kotlinTypeRefiner) {
        JJ0.h(kotlinTypeRefiner, "kotlinTypeRefiner");
        SimpleTypeBase type = getDelegate();
        JJ0.h(type, "type");
        return replaceDelegate(type);
    }

    @Override
    public ClassDescriptorBase refine(EmptyMarker emptyMarker) {
        return refineType(emptyMarker);
    }

    @Override
    public TypeHolder refine2(EmptyMarker emptyMarker) {
        return refineType(emptyMarker);
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }
}
