/*
 * Emits a Compose button as one layout node: a box with a minimum touch size that is clipped,
 * filled with a container colour and made clickable with a ripple, whose content runs with a
 * provided content colour. When defaults must be computed, the caller's modifier, colors and
 * enabled are replaced: colours come from a ButtonColors cached on the theme and built there on
 * first use, and enabled becomes true. On the way out, the restart group gets a
 * ButtonContentUpdate holding the same arguments, so the composer can call the button again.
 */
package unnamed;

import androidx.compose.material3.MinimumInteractiveModifier;

public abstract class ButtonContent {
    public static final void buttonContent(
            ActionCallback2 action,
            Modifier modifier,
            boolean enabled,
            ButtonColors colors,
            ComposeContent content,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-1142896114);

        long localContentColor;
        // The body is skipped only when the composer allows skipping and the bit test on changed,
        // combined with whether action changed, reports nothing relevant.
        if ((((changed | (composer.changed(action) ? 4 : 2)) | 0x65b0)
                & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are recomputed when bit 0 of changed is clear or the composer marks
            // defaults invalid; otherwise the caller's modifier, enabled and colors are kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                modifier = ModifierCompanion.INSTANCE;
                composer.startReplaceableGroup(-1519621781);
                localContentColor = ((ColorWrapper) composer.consume(ContentColorHolder.LOCAL)).value;
                ButtonTheme theme = (ButtonTheme) composer.consume(ButtonThemeHolder.LOCAL);
                ButtonColors buttonColors = theme.buttonColors;
                // The theme caches one ButtonColors; on first use it gets an unspecified
                // container, the local content colour and that colour at 38% alpha for disabled
                // content, and is stored back.
                if (buttonColors == null) {
                    long containerColor = ColorWrapper.Unspecified;
                    long contentColor = localContentColor;
                    long disabledContainerColor = containerColor;
                    long disabledContentColor = ColorWrapper.copyAlpha(0.38f, localContentColor);
                    buttonColors = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                    theme.buttonColors = buttonColors;
                }
                long existingContentColor = buttonColors.contentColor;
                // If the cached content colour already equals the local one, the cached object is
                // used as is; otherwise a copy takes the local colour.
                if (ColorWrapper.isSameColor(existingContentColor, localContentColor)) {
                    composer.endReplaceableGroup(false);
                } else {
                    long disabledContentColor = ColorWrapper.copyAlpha(0.38f, localContentColor);
                    // 16L is the unspecified colour value
                    long newContentColor = localContentColor == 16L ? existingContentColor : localContentColor;
                    // The disabled colour uses the same fallback: an unspecified value keeps the
                    // cached disabled content colour.
                    long newDisabledContentColor = disabledContentColor == 16L
                            ? buttonColors.disabledContentColor : disabledContentColor;
                    // This copy is not written back to the theme, so the cache keeps the colours
                    // from first creation.
                    buttonColors = new ButtonColors(
                            buttonColors.containerColor,
                            newContentColor,
                            buttonColors.disabledContainerColor,
                            newDisabledContentColor);
                    composer.endReplaceableGroup(false);
                }
                colors = buttonColors;
                enabled = true;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            ColorWrapperKt colorWrapperKt = ServiceHolder.SERVICE;
            // Chain order is minimum size, height, clip, background, then clickable, so the
            // background and ripple come after the clip and are drawn inside it.
            Modifier minInteractive = modifier.then(MinimumInteractiveModifier.a);
            float height = ButtonSizes.size;
            Modifier base = ClipModifiers.clip(androidx.compose.foundation.layout.c.i(minInteractive, height), ShapeTokens.shapeFor(5, composer));
            long resolvedBackground = enabled ? colors.containerColor : colors.disabledContainerColor;
            base = androidx.compose.foundation.a.a(base, resolvedBackground, RectangleShapes.RECTANGLE);
            base = androidx.compose.foundation.a.c(base,
                    null,
                    RippleFactory.rememberRipple(false, height / (float) 2, composer, 54, 4),
                    enabled,
                    new ControlType(0),
                    action,
                    8);

            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ArrangementAlignment.center, false);
            int hash = composer.compoundKeyHash;
            CompositionLocalValues localValues = composer.getCurrentLocalValues();
            Modifier finalModifier = ComposedModifierKt.materialize(composer, base);
            ComposeNodes.Constructor.getClass();
            LocalDefaultFactory constructor = ComposeNodesObjects.CONSTRUCTOR;
            // While inserting, a new node is created; otherwise the existing node is reused and
            // only its properties are updated below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodesObjects.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, ComposeNodesObjects.SET_LOCAL_VALUES, localValues);
            PinTwoPaneOperations setHash = ComposeNodesObjects.SET_COMPOUND_KEY_HASH;
            // The compound key hash is written only on insert or when the remembered value
            // differs, so an unchanged hash costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                FormatUtil.updateCompoundKeyHash(hash, composer, hash, setHash);
            }
            Updater.set(composer, ComposeNodesObjects.SET_MODIFIER, finalModifier);

            // Children read this colour through ContentColorHolder.LOCAL, so a disabled button
            // gives its content the disabled content colour.
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            CompositionLocalProvider.invoke(
                    ContentColorHolder.LOCAL.provides(new ColorWrapper(contentColor)),
                    content,
                    composer,
                    56);

            composer.endReplaceableGroup(true);
        }

        // endRestartGroup returns null when no state read here can invalidate the scope; otherwise
        // the callback lets the composer rerun the button.
        ScopedStateHandle end = composer.endRestartGroup();
        if (end != null) {
            end.callback = new ButtonContentUpdate(action, modifier, enabled, colors, content, changed);
        }
    }
}
