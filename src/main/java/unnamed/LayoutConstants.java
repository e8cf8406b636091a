/*
 * Holds fixed layout values: a width range of 112 to 280, a minimum height of 48, border and icon
 * measures, a line limit of 5, a shared shape, and text sizes, style and letter spacing built
 * through vp2.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final float minWidth = 112;
    public static final float maxWidth = 280;
    public static final float minHeight = 48;

    public static final float borderWidth = 3;
    public static final float borderGap = 4;

    public static final ShapeSpec shape = ArrangementAlignment.horizontalBiasCenter;

    public static final int maxLines = 5;
    public static final float iconSize = 12;
    public static final float iconPadding = 8;

    public static final long textSize = vp2.b(14);
    public static final hx0 textStyle = hx0.a0;
    public static final long labelSize = vp2.b(20);
    public static final long letterSpacing = vp2.d(0.1f, 4294967296L);
}
