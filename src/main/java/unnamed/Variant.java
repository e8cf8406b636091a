/*
 * Three fixed ListRequest instances created once at class initialization. They add no fields of
 * their own, so only identity tells them apart.
 */
package unnamed;

public final class Variant extends ListRequest {
    public static final Variant ALPHA;
    public static final Variant BETA;
    public static final Variant GAMMA;

    static {
        Variant variant0 = new Variant();
        ALPHA = variant0;
        Variant variant = new Variant();
        BETA = variant;
        Variant variant1 = new Variant();
        GAMMA = variant1;
    }
}
