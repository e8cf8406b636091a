/*
 * One-argument function whose behavior is picked by mode. The first constructor accepts any mode
 * with a payload and offset, while the second fixes mode 3, which inserts a collection into a list
 * at offset.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import java.util.List;

public final class SwitchLambdaFunction extends LQ0 implements Ry0 {
    public final int mode;
    public final Object payload;
    public final int offset;

    public SwitchLambdaFunction(int offset, int type, Object param) {
        super(1);
        this.mode = type;
        this.payload = param;
        this.offset = offset;
    }

    public SwitchLambdaFunction(int Int, Collection collection) {
        super(1);
        this.mode = 3;
        this.offset = Int;
        this.payload = collection;
    }

    @Override
    public final Object l(Object input) {
        switch (this.mode) {
            case 0: {
                // The result is also written to the payload's X; a null result returns false.
                Boolean result = TA2.h((vw0) input, this.offset);
                ((Iq1) this.payload).X = result;
                return result != null ? result.booleanValue() : false;
            }
            case 1: {
                ES0 scope = (ES0) input;
                r owner = ((dT0) this.payload).a;
                GG1 snapshot = yk2.a();
                Ry0 readObserver = snapshot != null ? snapshot.f() : null;
                yk2.d(snapshot, yk2.b(snapshot), readObserver);
                // This runs twice, for indices offset and offset+1, and a record is added only
                // when state.c is non-null.
                for (int i = 0; i < 2; i++) {
                    int index = this.offset + i;
                    scope.getClass();
                    long constraints = HS0.a;
                    GS0 state = scope.b;
                    Sz0 node = state.c;
                    if (node != null) {
                        scope.a.add(new Yg1(node, index, constraints, state.b));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                kf1 builder = (kf1) input;
                // The offset is negated before being passed, so offset 3 gives -3.
                int index_ = -this.offset;
                kf1.e(builder, (lf1) this.payload, 0, index_);
                return Unit.INSTANCE;
            }
            default:
                // Any mode other than 0 to 2 lands here. addAll throws if offset is negative or
                // larger than the list's size.
                return ((List) input).addAll(this.offset, (Collection) this.payload);
        }
    }
}
