/*
 * Bridges a text field to the Android input method. It keeps the current text value, IME options
 * and the edit and IME-action callbacks, and it forwards value changes both to the
 * InputMethodManager and to each live InputConnectionSession. Layout data goes to a
 * CursorAnchorController. Start, stop, show and hide requests are not carried out at once:
 * enqueueCommand adds them to pendingCommands and schedules an IndexedRunnable on a
 * Choreographer-backed executor. Every InputMethodManager call here goes through the
 * AccountAction's lazily created instance and passes the wrapped view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AndroidTextInputSession implements TextInputPlatform {
    public final AccountAction inputMethodContext;
    public final Object inputMethodManager;
    /**
     * Weak references to input connection sessions. A cleared reference yields null and every loop
     * here skips it, but nothing in this class removes the entry.
     */
    public final ArrayList weakSessions;
    public final CursorAnchorController textInputState;
    /**
     * Commands queued by enqueueCommand, backed by an initial array of 16 slots.
     */
    public final ObjectVector pendingCommands;
    public final ChoreographerExecutor executor;
    /**
     * Set when enqueueCommand schedules a runnable, and a new one is scheduled only while this is
     * null.
     */
    public IndexedRunnable pendingRunnable;
    public final View view;
    public boolean inputStarted;
    public TextValue textFieldValue;
    public KeyboardImeOptions imeOptions;
    public CallableBase onEditCommand;
    public CallableBase onImeAction;
    /**
     * Focused rectangle from notifyFocusedRect, rounded to whole pixels; stopInput sets it back to
     * null.
     */
    public Rect cursorRect;

    public AndroidTextInputSession(View view, AndroidComposeView androidComposeView) {
        AccountAction accountAction = new AccountAction(view);
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerExecutor choreographerExecutor = new ChoreographerExecutor(choreographer);
        this.view = view;
        this.inputMethodContext = accountAction;
        this.executor = choreographerExecutor;
        this.onEditCommand = MappingFunction.LIST_ACTION_7;
        this.onImeAction = MappingFunction.UINT_ACTION_8;
        // Starts with empty text and a zero selection range until startInput or
        // updateTextFieldValue supplies a value.
        this.textFieldValue = new TextValue(4, TextRange.Zero, "");
        this.imeOptions = KeyboardImeOptions.DEFAULT;
        this.weakSessions = new ArrayList();
        // Created on first use with LazyThreadSafetyMode.NONE, so the lazy holder does no locking
        // and is meant for one thread.
        this.inputMethodManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedSupplier(this, 14));
        this.textInputState = new CursorAnchorController(androidComposeView, accountAction);
        this.pendingCommands = new ObjectVector(new InputAction[16]);
    }

    @Override
    public final void startInput(TextValue value, KeyboardImeOptions options, EditCommandHandler editCommandHandler, ImeActionHandler imeActionHandler) {
        // The state is stored first and StartInput is only queued, so no input method call happens
        // inside this method.
        this.inputStarted = true;
        this.textFieldValue = value;
        this.imeOptions = options;
        this.onEditCommand = editCommandHandler;
        this.onImeAction = imeActionHandler;
        enqueueCommand(InputAction.StartInput);
    }

    @Override
    public final void updateTextLayoutResult(TextValue value, OffsetMapper offsetMapper, LayoutResult layoutResult, TransformUpdater transformUpdater, FloatRect innerTextFieldBounds, FloatRect decorationBoxBounds) {
        CursorAnchorController controller = this.textInputState;
        // All six fields are replaced together under controller.lock, so code holding the same
        // lock never sees a mix of old and new layout data.
        synchronized (controller.lock) {
            controller.textFieldValue = value;
            controller.offsetMapper = offsetMapper;
            controller.layoutResult = layoutResult;
            controller.transformUpdater = transformUpdater;
            controller.innerTextFieldBounds = innerTextFieldBounds;
            controller.decorationBoxBounds = decorationBoxBounds;
            // Cursor anchor info is rebuilt only when a request is pending or monitoring is on;
            // otherwise the data is just kept for later.
            if (controller.hasPendingRequest || controller.monitorEnabled) {
                controller.updateCursorAnchorInfo();
            }
        }
    }

    @Override
    public final void restartInput2() {
        // Queues another StartInput without touching the stored value, options or handlers.
        enqueueCommand(InputAction.StartInput);
    }

    @Override
    public final void updateTextFieldValue(TextValue oldValue, TextValue newValue) {
        // True when the new selection or composition differs from the stored value, not from
        // oldValue. For example, moving the cursor from 3 to 5 with unchanged text sets it.
        boolean z = !TextRange.areEqual(this.textFieldValue.selection, newValue.selection) || !Intrinsics.areEqual(this.textFieldValue.composition, newValue.composition);
        this.textFieldValue = newValue;
        int size = this.weakSessions.size();
        // Every live session gets newValue before any input method call below.
        for (int i = 0; i < size; i++) {
            InputConnectionSession session = (InputConnectionSession) ((WeakReference) this.weakSessions.get(i)).get();
            if (session != null) {
                session.textFieldValue = newValue;
            }
        }
        CursorAnchorController controller = this.textInputState;
        // Layout data from updateTextLayoutResult described the previous value, so it is dropped
        // and stays null until the next layout update.
        synchronized (controller.lock) {
            controller.textFieldValue = null;
            controller.offsetMapper = null;
            controller.layoutResult = null;
            controller.transformUpdater = TransformFunctions.NO_OP;
            controller.innerTextFieldBounds = null;
            controller.decorationBoxBounds = null;
        }
        // The caller reports no change, so only the selection is sent, and only if it differs from
        // the stored value.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (z) {
                AccountAction accountAction = this.inputMethodContext;
                int min = TextRange.getMin(newValue.selection);
                int max = TextRange.getMax(newValue.selection);
                TextRange textRange = this.textFieldValue.composition;
                // A missing composition is reported as -1 for both its start and end.
                int min2 = textRange != null ? TextRange.getMin(textRange.packedValue) : -1;
                TextRange textRange2 = this.textFieldValue.composition;
                ((InputMethodManager) ((LazyValue) accountAction.inputMethodManager).getValue()).updateSelection((View) accountAction.view, min, max, min2, textRange2 != null ? TextRange.getMax(textRange2.packedValue) : -1);
                return;
            }
            return;
        }
        // Sessions are updated in place when oldValue is null, or when the text is unchanged and
        // either the selection moved or the composition stayed the same. Changed text, or
        // unchanged text and selection with a new composition, falls through to restartInput.
        if (oldValue == null || (Intrinsics.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text) && (!TextRange.areEqual(oldValue.selection, newValue.selection) || Intrinsics.areEqual(oldValue.composition, newValue.composition)))) {
            int size2 = this.weakSessions.size();
            for (int i2 = 0; i2 < size2; i2++) {
                InputConnectionSession session2 = (InputConnectionSession) ((WeakReference) this.weakSessions.get(i2)).get();
                if (session2 != null) {
                    TextValue current = this.textFieldValue;
                    AccountAction accountAction2 = this.inputMethodContext;
                    // Inactive sessions keep their value and trigger no input method calls.
                    if (session2.isActive) {
                        session2.textFieldValue = current;
                        // Extracted text goes only to sessions that monitor it, tagged with the
                        // token each one holds.
                        if (session2.monitorExtractedText) {
                            int token = session2.extractedTextToken;
                            ExtractedText extractedText = ExtractedTextFactory.create(current);
                            ((InputMethodManager) ((LazyValue) accountAction2.inputMethodManager).getValue()).updateExtractedText((View) accountAction2.view, token, extractedText);
                        }
                        TextRange textRange3 = current.composition;
                        int min3 = textRange3 != null ? TextRange.getMin(textRange3.packedValue) : -1;
                        TextRange textRange4 = current.composition;
                        int max2 = textRange4 != null ? TextRange.getMax(textRange4.packedValue) : -1;
                        long j = current.selection;
                        int min4 = TextRange.getMin(j);
                        int max3 = TextRange.getMax(j);
                        ((InputMethodManager) ((LazyValue) accountAction2.inputMethodManager).getValue()).updateSelection((View) accountAction2.view, min4, max3, min3, max2);
                    }
                }
            }
            return;
        }
        // Any other change makes the input method restart its connection for the view.
        AccountAction accountAction3 = this.inputMethodContext;
        ((InputMethodManager) ((LazyValue) accountAction3.inputMethodManager).getValue()).restartInput((View) accountAction3.view);
    }

    @Override
    public final void showKeyboard() {
        // Queued like the other commands, so the keyboard is not shown during this call.
        enqueueCommand(InputAction.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        enqueueCommand(InputAction.HideKeyboard);
    }

    @Override
    public final void stopInput() {
        // Clears the started flag and swaps in fixed handlers, so the handlers passed to
        // startInput are no longer held; the focused rectangle is dropped too.
        this.inputStarted = false;
        this.onEditCommand = MappingFunction.LIST_ACTION_9;
        this.onImeAction = MappingFunction.UINT_ACTION_10;
        this.cursorRect = null;
        enqueueCommand(InputAction.StopInput);
    }

    @Override
    public final void notifyFocusedRect(FloatRect bounds) {
        // Each edge is rounded to an int, so a left of 10.4 becomes 10 and a top of 20.6 becomes
        // 21.
        this.cursorRect = new Rect(DimensionUtils2.roundToInt(bounds.left), DimensionUtils2.roundToInt(bounds.top), DimensionUtils2.roundToInt(bounds.right), DimensionUtils2.roundToInt(bounds.bottom));
        // The view is asked to bring the rectangle on screen only while no session is registered;
        // otherwise the rectangle is only stored.
        if (this.weakSessions.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                // A copy is passed so the stored cursorRect itself is not handed to the view.
                this.view.requestRectangleOnScreen(new Rect(rect));
            }
        }
    }

    public final void enqueueCommand(InputAction inputAction) {
        // The command is always appended, but execute is called only when no runnable is recorded,
        // so later commands cause no further execute call while pendingRunnable stays set.
        this.pendingCommands.add(inputAction);
        if (this.pendingRunnable == null) {
            IndexedRunnable runnable = new IndexedRunnable(this, 20);
            this.executor.execute(runnable);
            this.pendingRunnable = runnable;
        }
    }
}
