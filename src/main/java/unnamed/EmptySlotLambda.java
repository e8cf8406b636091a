/*
 * A shared four-argument function that casts its scope, slot, composer and int arguments and
 * returns Unit.
 */
package unnamed;

public final class EmptySlotLambda extends CallableBase implements QuadFunction {
    public static final EmptySlotLambda INSTANCE = new EmptySlotLambda(4);

    public EmptySlotLambda(int arity) {
        super(arity);
    }

    @Override // unnamed.QuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        Scope scope = (Scope) obj;
        Slot slot = (Slot) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        return Unit.INSTANCE;
    }
}
