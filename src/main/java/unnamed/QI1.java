/*
 * Keeps the given nW1 and answers sW1's queries with fixed results: 3, true, and itself from d.
 * b() returns a BQ0 built lazily in PUBLICATION mode, where racing first calls may each compute
 * one but a single value is kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class QI1 extends sW1 {

    public final nW1 a;
    public final Object b;

    public QI1(nW1 typeParameter) {
        Intrinsics.h(typeParameter, "typeParameter");
        this.a = typeParameter;
        this.b = LazyKt.a(LazyThreadSafetyMode.PUBLICATION, new az1(this, 6));
    }

    @Override
    public final int a() {
        return 3;
    }

    @Override
    public final BQ0 b() {
        return (BQ0) ((Lazy) this.b).getValue();
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final sW1 d(GQ0 kotlinTypeRefiner) {
        Intrinsics.h(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }
}
