/*
 * Builds remembered chip colors from a flag, an elevation and a color.
 */
package unnamed;

public abstract class RememberedStateFactory {
    public static final JV1 defaultSpec = new JV1(15, fn0.d, 2);

    public static final Cf1 rememberChipColors(boolean containerColor, float elevation, long compositeProgress, X20 $composer2, int i, int disabledContentColor) {
        // Bits of this mask switch parameters to defaults: 1 sets containerColor to true, 2 sets
        // elevation to NaN, and 4 replaces the color with j00.i.
        if ((disabledContentColor & 1) != 0) {
            containerColor = true;
        }
        if ((disabledContentColor & 2) != 0) {
            elevation = Float.NaN;
        }
        long color = (disabledContentColor & 4) != 0 ? j00.i : compositeProgress;
        g41 colorState = Ok2.h(new j00(color), $composer2);
        // A slot value of 4 forces a change. Otherwise the composer is asked only when the masked
        // slot, xored with 6, exceeds 4. For example, a slot of 0 gives 6 and is checked, while a
        // slot of 2 gives 4 and is not.
        boolean changed3 = ((i & 14 ^ 6) > 4 && $composer2.g(containerColor)) || (i & 6) == 4;
        boolean changed5 = ((i & 112 ^ 48) > 32 && $composer2.c(elevation)) || (i & 48) == 32;
        Object rememberedValue3 = $composer2.G();
        // The Cf1 is rebuilt when either argument changed or on first use (sentinel S20.a);
        // colorState is taken anew on every call.
        if (changed3 | changed5 || rememberedValue3 == S20.a) {
            rememberedValue3 = new Cf1(containerColor, elevation, colorState);
            $composer2.b0(rememberedValue3);
        }
        return (Cf1) rememberedValue3;
    }
}
