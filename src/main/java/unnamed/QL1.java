/*
 * Two-argument function whose branch is fixed by index Y; every branch works on the RL1 in Z and
 * returns Unit. Index 0 stores the second argument in the Y field of Z.a(). Index 1 gives the node
 * a vR0 built from Z.a(), the block and its m0. Any other index binds the node's yR0 into Z.b.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class QL1 extends LQ0 implements Function2 {
    public final int Y;
    public final RL1 Z;

    public QL1(RL1 state, int index) {
        super(2);

        this.Y = index;
        this.Z = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.Y) {
            case 0:
                hR0 node = (hR0) first;
                c30 context = (c30) second;
                this.Z.a().Y = context;

                return Unit.INSTANCE;
            case 1:
                hR0 node2 = (hR0) first;
                Function2 block = (Function2) second;
                yR0 state2 = this.Z.a();
                node2.Z(new vR0(state2, block, state2.m0));

                return Unit.INSTANCE;
            default:
                hR0 node3 = (hR0) first;

                yR0 nodeState = node3.w0;

                // Created once per node and cached in w0, so later calls reuse the same instance.
                if (nodeState == null) {
                    nodeState = new yR0(node3, this.Z.a);
                    node3.w0 = nodeState;
                }

                this.Z.b = nodeState;
                this.Z.a().b();
                yR0 state3 = this.Z.a();

                // f(false) and hR0.T run only when Z.a actually changed; a repeat call with the
                // same value does nothing here.
                if (state3.Z != this.Z.a) {
                    state3.Z = this.Z.a;
                    state3.f(false);
                    hR0.T(state3.X, false, 7);
                }

                return Unit.INSTANCE;
        }
    }
}
