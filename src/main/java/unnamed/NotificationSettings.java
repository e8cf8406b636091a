/*
 * Compose screen for editing a scheduled notification, plus SharedPreferences helpers for optional
 * ints. NotificationSettingsContent draws a scrolling column of name, subject and body fields,
 * adds run and delete buttons in notification manager mode, and shows a delete confirmation dialog
 * while state.showDeleteDialog is true. A loading indicator and a toast effect keyed on
 * state.toastMessage follow. getIntPreference reads a missing key as null, and putOrRemoveInt
 * writes null as a removed key, so the two round-trip.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class NotificationSettings {
    public static final void NotificationSettingsContent(ScheduleNotificationViewState state, UnaryFunction onNameChanged,
            UnaryFunction onSubjectChanged, UnaryFunction onBodyChanged, ActionCallback2 onRunNotificationClicked,
            ActionCallback2 onDeleteNotificationClicked, ActionCallback2 onDeleteNotificationDismissed,
            ActionCallback2 onDeleteNotificationConfirmed, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onNameChanged, "onNameChanged");
        Intrinsics.checkNotNullParameter(onSubjectChanged, "onSubjectChanged");
        Intrinsics.checkNotNullParameter(onBodyChanged, "onBodyChanged");
        Intrinsics.checkNotNullParameter(onRunNotificationClicked, "onRunNotificationClicked");
        Intrinsics.checkNotNullParameter(onDeleteNotificationClicked, "onDeleteNotificationClicked");
        Intrinsics.checkNotNullParameter(onDeleteNotificationDismissed, "onDeleteNotificationDismissed");
        Intrinsics.checkNotNullParameter(onDeleteNotificationConfirmed, "onDeleteNotificationConfirmed");
        composer.startRestartGroup(-608132723);
        // Each parameter owns a three-bit slot; changed() sets the slot's upper flag bit when the
        // value differs and its lower one when it matches, e.g. state adds 4 if changed and 2 if
        // not, onNameChanged 32 or 16. 0x6000000 fills the modifier slot unconditionally.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(onNameChanged) ? 32 : 16)
                | (composer.changed(onSubjectChanged) ? 256 : 128)
                | (composer.changed(onBodyChanged) ? 2048 : 1024)
                | (composer.changed(onRunNotificationClicked) ? 16384 : 8192)
                | (composer.changed(onDeleteNotificationClicked) ? 131072 : 65536)
                | (composer.changed(onDeleteNotificationDismissed) ? 1048576 : 524288)
                | (composer.changed(onDeleteNotificationConfirmed) ? 8388608 : 4194304) | 0x6000000;
        Modifier modifier2;
        // The mask keeps bit 0 and each slot's lower bit, so matching 0x2492492 requires bit 0
        // clear and every lower bit set, the forced modifier slot included; only then may the
        // composer skip the body.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Column modifier: scrolling with a remembered scroll state, painted with the color
            // scheme's background in a rectangle shape.
            Modifier contentColumnModifier = androidx.compose.foundation.a.a(
                    ScrollModifiers.scroll(androidx.compose.foundation.layout.c.c,
                            ScrollModifiers.rememberScrollState(composer)),
                    ((ColorScheme) composer.consume(ThemeLocals.localColorScheme)).background,
                    ShapeHolder.rectangleShape);
            HorizontalAlignment horizontal = Alignments.horizontal;
            ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(Arrangements.vertical, horizontal, composer, 48);
            int hash = composer.compoundKeyHash;
            CompositionLocalsSnapshot locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, contentColumnModifier);
            LocalDefaultFactory localDefaultFactory = Updaters.nodeFactory;
            // Node setup keeps a fixed order: start, create on insert or reuse otherwise, then
            // measure policy, locals, key hash and modifier; end(true) later closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(localDefaultFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, Updaters.setMeasurePolicy, column);
            NodeUpdater.set(composer, Updaters.setCompositionLocals, locals);
            KeyHashSetter keyHashSetter = Updaters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                FormatUtil.updateCompositeKeyHash(hash, composer, hash, keyHashSetter);
            }
            NodeUpdater.set(composer, Updaters.setModifier, materialized);
            FillElement fillElement = androidx.compose.foundation.layout.c.a;
            ComposableLambda nameLabel = NotificationContent.nameLabel;
            // dirty & 0x70 hands onNameChanged's slot bits straight to the text field's second
            // parameter slot.
            TextFieldCompat.textField(state.name, onNameChanged, fillElement, false, null, nameLabel, null, null, null, 0, 0,
                    null, null, composer, dirty & 0x70 | 0x180180);
            ComposableLambda subjectLabel = NotificationContent.subjectLabel;
            // Shifting by 3 moves onSubjectChanged's bits 7-9 down to 4-6, the field's callback
            // slot; the body field shifts by 6 for the same reason.
            TextFieldCompat.textField(state.subject, onSubjectChanged, fillElement, false, null, subjectLabel, null, null,
                    null, 0, 0, null, null, composer, dirty >> 3 & 0x70 | 0x180180);
            ComposableLambda bodyLabel = NotificationContent.bodyLabel;
            TextFieldCompat.textField(state.body, onBodyChanged, fillElement, false, null, bodyLabel, null, null, null, 0,
                    0, null, null, composer, dirty >> 6 & 0x70 | 0x180180);
            composer.startReplaceGroup(1485128635);
            ScreenMode notificationManager = ScreenMode.NOTIFICATION_MANAGER;
            // Run and delete actions are only offered in the notification manager mode
            if (state.mode == notificationManager) {
                // dirty >> 12 & 0xe moves onRunNotificationClicked's bits 13-15 into the button's
                // first slot, bits 1-3; the delete button shifts by 15.
                ButtonCompat.button(onRunNotificationClicked, null, false, null, null, null, null,
                        NotificationContent.runButtonLabel, composer, dirty >> 12 & 0xe | 0x30000000, 510);
                ButtonCompat.button(onDeleteNotificationClicked, null, false, null, null, null, null,
                        NotificationContent.deleteButtonLabel, composer, dirty >> 15 & 0xe | 0x30000000, 510);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-528678542);
            boolean showDeleteDialog = state.showDeleteDialog;
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (showDeleteDialog) {
                // The dismiss handler is created once and remembered, since IndexedLambda(14)
                // takes no argument of this call.
                composer.startReplaceGroup(-528676243);
                Object it = composer.rememberedValue();
                if (it == empty) {
                    it = new IndexedLambda(14);
                    composer.updateRememberedValue(it);
                }
                ActionCallback2 onDismissRequest = (ActionCallback2) it;
                composer.end(false);
                // Confirm and dismiss buttons wrap their callbacks in DialogButtonLambda kinds 0
                // and 1, each obtained from getOrCreateChannel under its own key.
                AlertDialogs.alertDialog(onDismissRequest,
                        CoreUtils.getOrCreateChannel(-105794470, new DialogButtonLambda(onDeleteNotificationConfirmed, 0),
                                composer),
                        null,
                        CoreUtils.getOrCreateChannel(-123082020, new DialogButtonLambda(onDeleteNotificationDismissed, 1),
                                composer),
                        NotificationContent.dialogTitle, NotificationContent.dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 16276);
            }
            composer.end(false);
            LoadingIndicator.content(state.loading, composer, 0);
            composer.startReplaceGroup(-528651941);
            // The toast lambda is rebuilt whenever state or the local context changes, so it holds
            // the current ones; launchedEffect receives toastMessage as its key.
            boolean invalid = composer.changed(state) | composer.changed(context);
            Object it2 = composer.rememberedValue();
            if (invalid || it2 == empty) {
                it2 = new ToastEffectLambda(state, context, null);
                composer.updateRememberedValue(it2);
            }
            SuspendBlock toastEffect = (SuspendBlock) it2;
            composer.end(false);
            EffectHelper.launchedEffect(composer, toastEffect, state.toastMessage);
            modifier2 = modifier3;
        }
        // A non-null scope stores a block that reruns this composable with the same arguments and
        // the caller's original changed flags.
        ScopedStateHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(state, onNameChanged, onSubjectChanged, onBodyChanged,
                    onRunNotificationClicked, onDeleteNotificationClicked, onDeleteNotificationDismissed,
                    onDeleteNotificationConfirmed, modifier2, changed);
        }
    }

    /**
     * Null marks an absent key, so an unset preference differs from any stored int, -1 included.
     */
    public static final Integer getIntPreference(PreferenceUtils preferenceUtils, String str) {
        Intrinsics.checkNotNullParameter(preferenceUtils, "<this>");
        if (!preferenceUtils.preferences.contains(str)) {
            return null;
        }
        int i = preferenceUtils.preferences.getInt(str, -1);
        return Integer.valueOf(i);
    }

    /**
     * Null removes the key and any other value stores it; the editor is returned for chaining and
     * still has to be committed or applied.
     */
    public static final SharedPreferences.Editor putOrRemoveInt(SharedPreferences.Editor $this$putOrRemoveInt, String key, Integer num) {
        SharedPreferences.Editor editOrRemove;
        String call;
        if (num == null) {
            editOrRemove = $this$putOrRemoveInt.remove(key);
            call = "remove(...)";
        } else {
            editOrRemove = $this$putOrRemoveInt.putInt(key, num);
            call = "putInt(...)";
        }
        Intrinsics.checkNotNullExpressionValue(editOrRemove, call);
        return editOrRemove;
    }
}
