/*
 * Fixed default values for list items: color codes, disabled opacities, a container elevation, a
 * body text style, and heights for one, two and three lines.
 */
package unnamed;

public abstract class TypographyDefaults {
    public static final float CONTAINER_ELEVATION = ElevationLevels.BASE;
    public static final int CONTAINER_COLOR;
    public static final int DISABLED_LABEL_COLOR;
    public static final float DISABLED_LABEL_OPACITY;
    public static final int DISABLED_LEADING_ICON_COLOR;
    public static final float DISABLED_LEADING_ICON_OPACITY;
    public static final int DISABLED_TRAILING_ICON_COLOR;
    public static final float DISABLED_TRAILING_ICON_OPACITY;
    public static final int LABEL_COLOR;
    public static final TextStyleToken BODY_STYLE;
    public static final int LEADING_ICON_COLOR;
    public static final float ONE_LINE_HEIGHT;
    public static final int SUPPORTING_TEXT_COLOR;
    public static final int TRAILING_ICON_COLOR;
    public static final float THREE_LINE_HEIGHT;
    public static final int OVERLINE_COLOR;
    public static final float TWO_LINE_HEIGHT;

    static {
        CONTAINER_COLOR = 10;
        DISABLED_LABEL_COLOR = 18;
        // All three disabled opacities are 0.38; the disabled color entries share the value 18
        // with LABEL_COLOR.
        DISABLED_LABEL_OPACITY = 0.38f;
        DISABLED_LEADING_ICON_COLOR = 18;
        DISABLED_LEADING_ICON_OPACITY = 0.38f;
        DISABLED_TRAILING_ICON_COLOR = 18;
        DISABLED_TRAILING_ICON_OPACITY = 0.38f;
        LABEL_COLOR = 18;
        BODY_STYLE = TextStyleToken.BodyLarge;
        LEADING_ICON_COLOR = 19;
        // Heights rise by 16 for each line: 56, 72 and 88.
        ONE_LINE_HEIGHT = (float) 56.0;
        SUPPORTING_TEXT_COLOR = 19;
        TRAILING_ICON_COLOR = 19;
        THREE_LINE_HEIGHT = (float) 88.0;
        OVERLINE_COLOR = 19;
        TWO_LINE_HEIGHT = (float) 72.0;
    }
}
