/*
 * Holds four static StateHolder tokens, each built once from a ColorScheme content value, an int
 * and false.
 */
package unnamed;

public abstract class ThemeTokens2 {
    public static final StateHolder primaryToken;
    public static final StateHolder secondaryToken;
    public static final StateHolder tertiaryToken;
    public static final StateHolder surfaceToken;

    static {
        // All four tokens are created together in this static initializer when the class is first
        // used.
        primaryToken = new StateHolder(ColorScheme.primaryContent, -1792460413, false);
        secondaryToken = new StateHolder(ColorScheme.secondaryContent, -1538071006, false);
        tertiaryToken = new StateHolder(ColorScheme.tertiaryContent, -1283681599, false);
        surfaceToken = new StateHolder(ColorScheme.surfaceContent, -1029292192, false);
    }
}
