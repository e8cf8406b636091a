/*
 * Names five ZD1 values by size; the letters do not follow size order, e.g. medium is ZD1.c.
 */
package unnamed;

public abstract class ZoneTypes {

    public static final Mv1 tiny = ZD1.b;

    public static final Mv1 extraSmall = ZD1.e;

    public static final Mv1 small = ZD1.d;
    public static final Mv1 medium = ZD1.c;
    public static final Mv1 large = ZD1.a;
}
