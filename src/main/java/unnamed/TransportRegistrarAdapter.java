/*
 * Shared adapter for four callback interfaces. kind picks which TransportRegistrar factory n
 * calls, while b and c ignore their arguments.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarAdapter implements DQ1, VF0, wV1, P10 {
    public static final TransportRegistrarAdapter FACTORY_A = new TransportRegistrarAdapter(4);
    public static final TransportRegistrarAdapter FACTORY_B = new TransportRegistrarAdapter(5);
    public static final TransportRegistrarAdapter FACTORY_C = new TransportRegistrarAdapter(6);
    public static final TransportRegistrarAdapter FACTORY_D = new TransportRegistrarAdapter(7);
    public static final TransportRegistrarAdapter FACTORY_E = new TransportRegistrarAdapter(8);
    public final int kind;

    public TransportRegistrarAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Object b(VR1 vr1) {
        // Returns K81.X whatever is passed in.
        return K81.X;
    }

    /**
     * Exceptions passed to c are ignored.
     */
    @Override
    public void c(Exception exc) {
    }

    @Override
    public Object n(F11 f) {
        // Kinds 10 and 11 pick c and b. Every other kind, including the 4 to 8 used by the five
        // shared instances, calls a.
        switch (this.kind) {
            case 10:
                return TransportRegistrar.c(f);
            case 11:
                return TransportRegistrar.b(f);
            default:
                return TransportRegistrar.a(f);
        }
    }
}
