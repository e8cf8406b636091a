/*
 * Shared INSTANCE that wraps an mM1 built over a new Mw2. get returns that provider's X field as
 * an Ow2, and warmUp calls get once.
 */
package unnamed;

public final class SingletonHolder
        implements jM1 {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public final mM1 provider;


    public SingletonHolder() {
        Mw2 source = new Mw2();
        provider = new mM1(source);
    }

    @Override
    public final Object get() {
        return (Ow2) provider.X;
    }

    public static void warmUp() {
        INSTANCE.get();
    }
}
