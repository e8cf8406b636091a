/*
 * Shared layout constants: a default text style holder and two paddings. Every value of the small
 * padding is half of the large one.
 */
package unnamed;

public abstract class LayoutConstants2 {
    public static final LocalHolder defaultTextStyle = new LocalHolder(LocalDefaultFactory.instance);
    public static final EdgePadding largePadding;
    public static final EdgePadding smallPadding;

    static {
        largePadding = new EdgePadding(0.16f, 0.24f, 0.08f, 0.24f);
        smallPadding = new EdgePadding(0.08f, 0.12f, 0.04f, 0.12f);
    }
}
