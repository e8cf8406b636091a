/*
 * Builds shared theme objects once at class load: one cJ0 feeds both the tI1 colorScheme and a
 * Wg0; primaryTone and typography wrap colorScheme, accentTone wraps the Wg0.
 */
package unnamed;

public abstract class ThemeTokens {
    public static final tI1 colorScheme;
    public static final Th0 typography;
    public static final Sh0 primaryTone;
    public static final Sh0 accentTone;

    static {
        cJ0 threshold = new cJ0(1, 1, 1, 1);
        colorScheme = new tI1(0.8F, 380.0F, threshold);
        Wg0 accentSpec = new Wg0(threshold);
        primaryTone = new Sh0(colorScheme);
        typography = new Th0(colorScheme);
        accentTone = new Sh0(accentSpec);
    }
}
