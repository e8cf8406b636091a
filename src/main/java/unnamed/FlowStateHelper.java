/*
 * Collects a ValueFlow into Compose state tied to the current lifecycle owner and the STARTED
 * state, then returns that state. It remembers three slots, always read in the same order. The
 * first is a LifecycleCollectBlock, rebuilt when the lifecycle, state, marker or flow changes. The
 * second is a mutable state seeded once with the flow's current value. The third is a
 * CollectContinuation2 that feeds the block's output into that state. A launched effect keyed on
 * the flow, lifecycle, state and marker runs the continuation.
 */
package unnamed;

import java.util.Arrays;

public abstract class FlowStateHelper {
    public static final StateMergeable collectAsStateWithLifecycle(ValueFlow valueFlow, ComposerHandle composer, int changedFlags) {
        Object[] keys = new Object[4];
        keys[0] = valueFlow;
        LifecycleOwnerRef lifecycleOwnerRef = (LifecycleOwnerRef) composer.consume(LifecycleOwnerLocal.local);
        LifecycleState lifecycleState = LifecycleState.STARTED;
        DefaultModeMarker defaultModeMarker = DefaultModeMarker.INSTANCE;
        Object value = valueFlow.getValue();
        ValueHolder2 lifecycle = lifecycleOwnerRef.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = lifecycleState;
        keys[3] = defaultModeMarker;
        // Re-pack the caller's change bits into the positions of the default arguments
        int shifted = changedFlags << 3;
        // The caller's bits 1-3 stay put, its bits 7-9 land on 10-12 and its bits 10-12 land on
        // 13-15. For example, changedFlags 0x100 shifts to 0x800, so dirty is 0x800.
        int dirty = shifted & 0xe000 | (changedFlags & 0xe | shifted & 0x1c00);
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // The lifecycle-state group decides the outcome. 0x800 counts as changed outright and
        // 0x400 as unchanged. 0 falls through to composer.changed, because 0 ^ 0xc00 = 3072
        // exceeds 2048.
        boolean changed = ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(lifecycleState) || (dirty & 0xc00) == 2048)
                | lifecycleChanged | composer.changedInstance(defaultModeMarker) | composer.changedInstance(valueFlow);
        Object rememberedValue = composer.rememberedValue();
        EmptySentinel empty = ComposeStatics.EMPTY;
        if (changed || rememberedValue == empty) {
            rememberedValue = new LifecycleCollectBlock(lifecycle, lifecycleState, defaultModeMarker, valueFlow, null);
            composer.updateRememberedValue(rememberedValue);
        }
        SuspendBlock2 suspendBlock = (SuspendBlock2) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        // Created only on the first composition, so swapping the flow later keeps the same state
        // object rather than resetting it.
        if (rememberedValue2 == empty) {
            rememberedValue2 = StateFactory.mutableStateOf(value, EmptyStateRecord.POLICY);
            composer.updateRememberedValue(rememberedValue2);
        }
        StateMergeable stateMergeable = (StateMergeable) rememberedValue2;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean changedInstance = composer.changedInstance(suspendBlock);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance || rememberedValue3 == empty) {
            rememberedValue3 = new CollectContinuation2(suspendBlock, stateMergeable, null);
            composer.updateRememberedValue(rememberedValue3);
        }
        EffectRunner.launch(effectKeys, (SuspendBlock2) rememberedValue3, composer);
        return stateMergeable;
    }
}
