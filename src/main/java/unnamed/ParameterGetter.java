/*
 * No-argument callable whose kind picks the source. Kind 0 returns the value parameter at index
 * from a function descriptor. Any other kind returns the element at index from a parse context's
 * values.
 */
package unnamed;

public final class ParameterGetter extends CallableBase implements ActionCallback2 {
    public final int kind;
    public final int index;
    public final Object target;

    public ParameterGetter(int i, int i2, Object obj) {
        super(0);
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object obj = ((FunctionDescriptor) this.target).getValueParameters().get(this.index);
                // Throws with the given expression text if the list element is null.
                Intrinsics.checkNotNullExpressionValue(obj, "descriptor.valueParameters[i]");
                return (CallableDescriptor) obj;
            default:
                return ((ValueArray) ((ParseContext) this.target).values).get(this.index);
        }
    }
}
