/*
 * SERVICE is built once, at class load, from k30.C0, after fD2.b(k30.B0) has run.
 */
package unnamed;

public abstract class ServiceHolder {
    public static final BJ1 SERVICE;

    static {
        fD2.b(k30.B0);
        k30 placeholder = k30.C0;
        SERVICE = new BJ1(placeholder);
    }
}
