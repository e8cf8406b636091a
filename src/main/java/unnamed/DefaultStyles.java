/*
 * Holds a shared TextStyle made by copying TextStyle.BASE with a default StyleOption.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final TextStyle DEFAULT = TextStyle.copyOf(TextStyle.BASE, 0L, 0L, null, null, 0L, 0L, new StyleOption(StyleOptionKind.DEFAULT, 0), 15204351);
}
