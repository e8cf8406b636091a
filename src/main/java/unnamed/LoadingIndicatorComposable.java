/*
 * Composable that draws a loading indicator through DrawCanvas.render with a remembered
 * LoadingIndicatorDrawer. It then sets a LoadingIndicatorRestarter carrying its arguments on the
 * restart scope.
 */
package unnamed;

public abstract class LoadingIndicatorComposable {
    public static final void drawLoadingIndicator(UiModifier modifier, float thickness, long color, ComposerHandle composer, int changed) {
        composer.startRestartGroup(75144485);
        // The whole body is skipped when the masked changed bits equal 146 and the composer allows
        // skipping.
        if (((changed | 0xb6) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            else {
                modifier = UiModifiers.EMPTY;
                thickness = LoadingIndicatorDefaults.thickness;
                float inset = IndicatorInsets.inset;
                color = ThemeColors.colorWithAlpha(25, composer);
            }
            composer.endDefaults();
            UiModifier sizedModifier = androidx.compose.foundation.layout.c.b(modifier.then(androidx.compose.foundation.layout.c.a), thickness);
            // The non-short-circuit | makes both changed calls run, so both values are recorded
            // every time. Thickness goes in as its int bits widened to long.
            boolean colorChanged = composer.changed(color) | composer.changed((long) Float.floatToIntBits(thickness));
            Object drawer = composer.rememberedValue();
            // The drawer is rebuilt only on first composition or when color or thickness
            // changes.
            if (colorChanged || drawer == ComposerSentinels.EMPTY) {
                drawer = new LoadingIndicatorDrawer(thickness, color);
                composer.updateRememberedValue(drawer);
            }
            DrawCanvas.render(sizedModifier, (UnaryFunction) drawer, composer, 0);
        }
        // The restarter receives the modifier after any default was applied, together with the
        // original changed bits.
        UiModifier finalModifier = modifier;
        ScopedStateHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // re-invokes this composable on recomposition
            scope.callback = new LoadingIndicatorRestarter(finalModifier, thickness, color, changed);
        }
    }
}
