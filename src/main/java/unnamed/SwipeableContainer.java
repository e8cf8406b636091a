/*
 * Composable that fills in defaults for a swipeable layout and forwards everything to
 * SwipeableLayout.layout inside a restart group. In the defaults branch the state is rebuilt
 * through SaveableStates.remember with SwipeableState.saver, padding becomes zero, animations and
 * alignment take defaults, a remembered coroutine scope is used and enabled becomes true,
 * replacing whatever was passed for those parameters. The resolved values are then captured in the
 * restart callback so recomposition can call back with the same inputs.
 */
package unnamed;

public abstract class SwipeableContainer {
    public static final void SwipeableContent(Modifier modifier, SwipeableState state, PaddingValues bodyPadding, AnimationConfig animations, ToHorizontalLinearOperation alignment, CoroutineScope coroutineScope, boolean enabled, Function3 bodyBuilder, Composer composer, int $changed) {
        // Every startRestartGroup here is paired with the endRestartGroup at the end, on both the
        // skipping and the running path.
        composer.startRestartGroup(-740714857);

        // The modifier contributes 4 when changed and 2 otherwise, and bodyBuilder contributes
        // 67108864 when its instance changed and 33554432 otherwise; the remaining parameters add
        // a fixed bit pattern.
        int $dirty = $changed | (composer.changed(modifier) ? 4 : 2) | 0xcb2d90
                | (composer.changedInstance(bodyBuilder) ? 67108864 : 33554432);

        SwipeableState currentState;
        PaddingValues currentPadding;
        AnimationConfig currentAnimations;
        ToHorizontalLinearOperation currentAlignment;
        CoroutineScope currentScope;
        // When the masked bits match the unchanged pattern and the composer permits skipping, the
        // body is skipped and the arguments are kept as they were passed.
        if (($dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentState = state;
            currentPadding = bodyPadding;
            currentAnimations = animations;
            currentAlignment = alignment;
            currentScope = coroutineScope;
        } else {

            composer.startDefaults();
            int dirtyDefaults;
            // With bit 1 of $changed set and defaults still valid, the earlier defaults are kept
            // by skipping this group and reusing the passed values.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = $dirty & ~0x38e070;
                currentState = state;
                currentPadding = bodyPadding;
                currentAnimations = animations;
                currentAlignment = alignment;
                currentScope = coroutineScope;
            } else {
                float threshold = SwipeDefaults.DEFAULT_THRESHOLD;
                Object[] objArr = new Object[0];
                LoginViewModelHolder saver = SwipeableState.saver;
                boolean invalid = composer.changed(0) | composer.changed(0);
                Object value = composer.rememberedValue();
                // The callback is created only when the slot is empty or the keys changed, and the
                // same instance is reused across recompositions.
                if (invalid || value == ComposeStatics.EMPTY) {
                    value = new CallbackAdapter(0, 2);
                    composer.updateRememberedValue(value);
                }
                // The state is restored through SwipeableState.saver, so it can survive recreation
                // of the surrounding screen.
                currentState = (SwipeableState) SaveableStates.remember(objArr, saver, (ActionCallback2) value, composer, 0, 4);
                float zero = 0;
                currentPadding = new PaddingValues(zero, zero, zero, zero);
                Animations defaultAnimations = ComposeDefaults.defaultAnimations;
                currentAlignment = ArrangementAlignment.verticalBiasTop;
                currentScope = ComposeScopes.rememberCoroutineScope(composer);
                enabled = true;
                dirtyDefaults = $dirty & ~0x38e070;
                currentAnimations = defaultAnimations;
            }
            composer.endDefaults();

            // The last two arguments pack change bits for the callee: dirtyDefaults & 0xe keeps
            // the modifier's bits, and the shifted value carries part of the remaining bits.
            SwipeableLayout.layout(
                    modifier,
                    currentState,
                    currentPadding,
                    currentScope,
                    enabled,
                    currentAlignment,
                    currentAnimations,
                    bodyBuilder,
                    composer,
                    dirtyDefaults & 0xe | 0x6186d80,
                    dirtyDefaults >> 18 & 0x380);
        }

        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the callback stores the resolved values and the original $changed.
        ScopedCacheCallback endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CameraPipelineStep(modifier, currentState, currentPadding, currentAnimations, currentAlignment, currentScope, enabled, bodyBuilder, $changed);
        }
    }
}
