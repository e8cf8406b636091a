/*
 * Supplies default button styling: two padding presets and two size values set once in the static
 * block, plus filled and outlined color sets. The color sets are built lazily from a theme palette
 * and cached on that palette, so later calls with the same palette return the same object.
 */
package unnamed;

public abstract class ButtonStyleDefaults {
    public static final ContentPadding defaultColors;
    public static final ContentPadding outlinedColors;
    public static final float cardHeight;
    public static final float iconSize;


    public static ButtonColorSet buttonColors(ThemeColors palette) {
        ButtonColorSet colors = palette.cachedButtonColors;
        // The first call for a palette resolves the four colors; the disabled colors are the token
        // colors at 12% and 38% alpha.
        if (colors == null) {
            float elevation = ButtonTokens.elevation;
            long container = ThemeColorLookup.colorFor(palette, 26);
            long content = ThemeColorLookup.colorFor(palette, ButtonTokens.labelTextColor);
            long disabledContainer = ColorWrapper.withAlpha(0.12F, ThemeColorLookup.colorFor(palette, ButtonTokens.disabledContainerColor));
            long disabledContent = ColorWrapper.withAlpha(0.38F, ThemeColorLookup.colorFor(palette, ButtonTokens.disabledLabelTextColor));
            colors = new ButtonColorSet(container, content, disabledContainer, disabledContent);
            palette.cachedButtonColors = colors;
        }

        return colors;
    }

    public static ButtonColorSet outlinedButtonColors(ThemeColors palette) {
        ButtonColorSet colors = palette.cachedOutlinedButtonColors;
        // Outlined buttons keep a transparent container in both enabled and disabled states, so
        // only the two content colors come from the palette.
        if (colors == null) {
            long transparent = ColorWrapper.TRANSPARENT;
            colors = new ButtonColorSet(transparent, ThemeColorLookup.colorFor(palette, 26), transparent, ColorWrapper.withAlpha(0.38F, ThemeColorLookup.colorFor(palette, 18)));
            palette.cachedOutlinedButtonColors = colors;
        }

        return colors;
    }

    static {
        float horizontal = 24;
        float vertical = 8;
        defaultColors = new ContentPadding(horizontal, vertical, horizontal, vertical);
        float start = 16;
        androidx.compose.foundation.layout.b.a(start, vertical, horizontal, vertical);
        float small = 12;
        // Outlined padding uses 12 where the default preset uses 24, and keeps the same vertical
        // value of 8.
        outlinedColors = new ContentPadding(small, vertical, small, vertical);
        androidx.compose.foundation.layout.b.a(small, vertical, start, vertical);
        cardHeight = 58;
        iconSize = 40;
        float elevation = ButtonTokens.elevation;
    }
}
