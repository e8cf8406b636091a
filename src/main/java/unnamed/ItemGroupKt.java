/*
 * Compose helpers that render a group of keyed items in a box layout. renderItemGroupFromState
 * reads the current item from a state holder, launches a remembered timeout delay coroutine for
 * that item, and then delegates to renderItemGroup. renderItemGroup keeps a remembered
 * ItemGroupState across recompositions. Whenever the item changes, it rebuilds one entry for each
 * distinct item seen so far, then emits a layout node and renders each entry in a movable group
 * keyed by its item. findInputParent walks a text view's ancestors.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class ItemGroupKt {
    /**
     * $changed carries flag bits per parameter: the item in bits 1-2 (mask 6), the modifier in
     * bits 4-5 (mask 48), and content in bits 7-8 (mask 384). Where a pair is zero, the composer
     * is asked and writes 4, 32 or 256 for changed, or 2, 16 or 128 for unchanged.
     */
    public static final void renderItemGroup(final TimeoutConfig2 item, final ItemModifier modifier, final ComposeContent content, Composer composer2, final int $changed) {
        composer2.startRestartGroup(-1316639904);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= composer2.changed(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= composer2.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= composer2.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 covers bit 0 plus the low bit of each parameter's pair. The value 146 (2 plus
        // 16 plus 128) means all three parameters are known to be unchanged and nothing is forced,
        // so the body is skipped when the composer allows it.
        if (($dirty2 & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Object current$iv = composer2.rememberedValue();
            // The first composition creates the state with a fresh Object as lastItem, so the
            // first real item never equals it and always triggers a build.
            if (current$iv == ComposerSentinel.EMPTY) {
                ItemGroupState created = new ItemGroupState();
                current$iv = created;
                created.lastItem = new Object();
                created.entries = new ArrayList<>();
                composer2.updateRememberedValue(current$iv);
            }
            ItemGroupState state = (ItemGroupState) current$iv;
            composer2.startReplaceGroup(-1256811491);
            // Item equality decides whether the entries are rebuilt; an equal item leaves the
            // entries and their content lambdas untouched.
            boolean invalid$iv2 = !Intrinsics.areEqual(item, state.lastItem);
            ArrayList entries = state.entries;
            if (invalid$iv2) {
                // The current item changed: rebuild the entries for every known item, adding it if new.
                state.lastItem = item;
                // The items already present are copied in entry order so they keep their positions
                // and a new item goes last: entries for A and B plus item C give A, B, C, while a
                // returning A gives A, B.
                ArrayList destination$iv$iv = new ArrayList<>(entries.size());
                int entryCount = entries.size();
                for (int index = 0; index < entryCount; index++) {
                    destination$iv$iv.add(((ItemEntry) entries.get(index)).item);
                }
                ArrayList items = JoinUtils.toMutableList(destination$iv$iv);
                if (!items.contains(item)) {
                    items.add(item);
                }
                // Entries are cleared only after their items have been copied out, because the
                // rebuild reads from them.
                entries.clear();
                ArrayList destination$iv$iv2 = new ArrayList<>(items.size());
                int itemCount = items.size();
                for (int index = 0; index < itemCount; index++) {
                    Object element$iv$iv = items.get(index);
                    // Nulls are dropped before entries are made, so a null item gets no entry.
                    if (element$iv$iv != null) {
                        destination$iv$iv2.add(element$iv$iv);
                    }
                }
                int keyCount = destination$iv$iv2.size();
                for (int index = 0; index < keyCount; index++) {
                    TimeoutConfig2 key = (TimeoutConfig2) destination$iv$iv2.get(index);
                    // Each entry's content lambda is built from its own key, the current item, the
                    // full item list and the state.
                    entries.add(new ItemEntry(CoreUtils.getOrCreateChannel(-1654683077, new GroupContentLambda(key, item, items, state, 1), composer2), key));
                }
            }
            // Closes the replace group opened before the rebuild check, so start and end calls
            // stay balanced whether or not the rebuild ran.
            composer2.end(false);
            // Emit the layout node that hosts all entries.
            MeasurePolicy materializeModifier$iv = Layouts.boxMeasurePolicy(ArrangementAlignment.topStart, false);
            int compoundKeyHash$iv = composer2.compoundKeyHash;
            Density density$iv = composer2.currentLocalMap();
            ItemModifier resolvedModifier$iv = ModifierUtils.materialize(composer2, modifier);
            ComposeRuntime.INSTANCE.getClass();
            LocalDefaultFactory factory$iv = LayoutNode.CONSTRUCTOR;
            composer2.startReusableNode();
            // A new node is created while the composer is inserting; otherwise the existing node
            // at this position is reused.
            if (composer2.inserting) {
                composer2.createNode(factory$iv);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, LayoutNode.SET_MEASURE_POLICY, materializeModifier$iv);
            Updater.set(composer2, LayoutNode.SET_DENSITY, density$iv);
            NodeSetter setValue$iv = LayoutNode.SET_GROUP_KEY;
            // The group key hash is written only when inserting or when the remembered value
            // differs from the current hash.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash$iv)) {
                FormatUtil.setCompoundKeyHash(compoundKeyHash$iv, composer2, compoundKeyHash$iv, setValue$iv);
            }
            Updater.set(composer2, LayoutNode.SET_MODIFIER, resolvedModifier$iv);
            // The state's scope is refreshed on every composition that is not skipped.
            state.scope = RecomposeScopes.current(composer2);
            composer2.startReplaceGroup(1748085441);
            int size = entries.size();
            for (int index = 0; index < size; index++) {
                ItemEntry entry = (ItemEntry) entries.get(index);
                TimeoutConfig2 key = entry.item;
                // A movable group keyed by the item lets an entry's composition follow its item
                // when the order of entries changes.
                composer2.startMovableGroup(1201076541, key);
                ComposeContent entryContent = CoreUtils.getOrCreateChannel(-1135367807, new EntryContentLambda(content, key), composer2);
                entry.content.invoke(entryContent, composer2, 6);
                composer2.end(false);
            }
            // Closes the entry replace group, then the reusable node.
            composer2.end(false);
            composer2.end(true);
        }
        ScopedStateHandle endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback keeps the original arguments and $changed, so a recomposition
            // can rerun this group.
            endRestartGroup.callback = new RenderCallback(item, modifier, content, $changed, 8);
        }
    }

    /**
     * Uses the same flag scheme as renderItemGroup, with the state holder in bits 1-2.
     */
    public static final void renderItemGroupFromState(final StateHolder2 stateHolder, final ItemModifier modifier, final ComposeContent content, Composer composer, final int $changed) {
        int $dirty;
        composer.startRestartGroup(464178177);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty = $dirty2 | (composer.changed(stateHolder) ? 4 : 2);
        } else {
            $dirty = $dirty2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TimeoutConfig2 item = (TimeoutConfig2) stateHolder.state.getValue();
            DelayProvider localErrorHelper$iv = (DelayProvider) composer.consume(LocalErrorHelper.LOCAL);
            // The non-short-circuit | makes the composer run both change checks, and the coroutine
            // is recreated when either the item or the error helper changes.
            boolean invalid$iv = composer.changed(item) | composer.changedInstance(localErrorHelper$iv);
            Object value$iv = composer.rememberedValue();
            if (invalid$iv || value$iv == ComposerSentinel.EMPTY) {
                value$iv = new TimeoutDelayCoroutine(item, localErrorHelper$iv, null);
                composer.updateRememberedValue(value$iv);
            }
            Effects.launch(composer, (SuspendFunction2) value$iv, item);
            // Masking with 0x3f0 keeps only bits 4 to 9, the modifier and content flags, and drops
            // the holder's bits, because the callee's first argument is the item read from the
            // state rather than the holder.
            renderItemGroup((TimeoutConfig2) stateHolder.state.getValue(), modifier, content, composer, $dirty & 0x3f0);
        }
        ScopedStateHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new RenderCallback(stateHolder, modifier, content, $changed, 9);
        }
    }

    public static void findInputParent(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the view hierarchy; the result is not used.
            ViewParent parent = textView.getParent();
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }
}
