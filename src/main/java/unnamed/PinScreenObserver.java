/*
 * Turns values observed for a CUIPINScreenFragment into changes to its views, with the kind field
 * choosing which value is handled. The counter and flag kinds show or hide dots, input views, the
 * letters wrapper and the options button, and set the title. Kind 2 handles one-shot PinUiEvent
 * objects wrapped in AsyncResult. Exits, cancels and toasts act on the screen, and PIN results go
 * to the view model's client. A wrong PIN turns the title and dots the error colour and shows a
 * toast. The fragment's handler and its titleColorReset task bring the title colour back later,
 * and later wrong attempts and reset events reuse that same task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made for each observed value, and each instance holds the fragment it updates.
 */
public final class PinScreenObserver implements Function1 {
    public final CUIPINScreenFragment screen;
    /**
     * Kinds 0 to 5 each have their own branch, and any other value falls to the default branch,
     * which sets the options button's visibility.
     */
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // The value's type depends on kind: Integer for 0 and 1, AsyncResult for 2, and Boolean
        // for the rest. A value of the wrong type throws ClassCastException, and a null number or
        // flag throws NullPointerException when unboxed.
        switch (kind) {
            case 0: {
                Integer count = (Integer) value;
                // Exactly six dots are walked, so pinDots needs at least six entries. For example,
                // a count of 3 shows dots 0 to 2 and makes dots 3 to 5 GONE, so they take no
                // space.
                for (int i = 0; i < 6; i++) {
                    View view = screen.pinDots[i];
                    if (view != null) {
                        view.setVisibility(i < count.intValue() ? View.VISIBLE : View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer titleRes = (Integer) value;
                TextView pinTitle = screen.pinTitle;
                pinTitle.setText(titleRes.intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                CUIPINScreenFragment fragment = screen;
                // A null event means there is nothing to handle, and every branch below is
                // skipped.
                PinUiEvent event = (PinUiEvent) ((AsyncResult) value).getContentIfNotHandled();
                if (event != null) {
                    // ExitEvent, the toast events, WrongPinEvent, PinEnteredEvent and
                    // AttemptCountEvent carry data and are matched by type. The others are
                    // compared with equals against their single INSTANCE.
                    if (event instanceof ExitEvent) {
                        fragment.exit();
                    } else if (event.equals(CancelEvent.INSTANCE)) {
                        // A cancel is ignored unless the settings allow it. An existing dialog
                        // host is dismissed first, and only without one is the activity finished.
                        if (fragment.getViewModel().getSettings().cancellable) {
                            CuiDialogFragment dialogHost = fragment.dialogHost;
                            if (dialogHost != null) {
                                dialogHost.backOrDismiss(false);
                            } else {
                                Activity activity = fragment.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                            }
                        }
                    } else {
                        boolean isCounterUpdate = event.equals(AttemptCounterUpdatedEvent.INSTANCE);
                        if (isCounterUpdate) {
                            // Receivers must register for this exact action string and read these
                            // exact extra keys. The broadcaster id lets a receiver tell which
                            // fragment sent the count.
                            Intent intent = new Intent("CUIPINScreenFragment - unsuccessful attempt counter updated");
                            intent.putExtra("Number of unsuccessful attempts", fragment.getViewModel().unsuccessfulAttempts);
                            intent.putExtra("Broadcaster UUID", fragment.broadcasterId);
                            // Every local receiver whose filter matches gets the intent, delivered on the
                            // main thread.
                            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent);
                        } else if (event.equals(OptionsRequestedEvent.INSTANCE)) {
                            fragment.getViewModel().getPinScreenClient().onOptionsRequested(fragment);
                        } else if (event.equals(ForgotPinEvent.INSTANCE)) {
                            fragment.getViewModel().getPinScreenClient().onForgotPin(fragment);
                        } else if (event.equals(LogoutEvent.INSTANCE)) {
                            fragment.getViewModel().getPinScreenClient().onLogout(fragment);
                        } else if (event instanceof ToastResEvent) {
                            // A message from a string resource stays up for LENGTH_LONG, while
                            // plain text below uses LENGTH_SHORT.
                            int messageRes = ((ToastResEvent) event).messageRes;
                            Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_LONG).show();
                        } else if (event instanceof ToastTextEvent) {
                            String message = ((ToastTextEvent) event).message;
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                        } else if (event instanceof WrongPinEvent) {
                            boolean hideMessage = ((WrongPinEvent) event).hideMessage;
                            TextView pinTitle = fragment.pinTitle;
                            // The colour is read before the error tint is applied, so that a newly
                            // made reset task can restore it.
                            int currentTextColor = pinTitle.getCurrentTextColor();
                            Resources resources = fragment.requireActivity().getResources();
                            Context context = fragment.getActivity();
                            // Without an activity the colour and drawable are resolved with a null
                            // theme.
                            int color = resources.getColor(RColor.inforErrorColor,
                                    context != null ? context.getTheme() : null);
                            fragment.pinTitle.setTextColor(color);
                            Context drawableContext = fragment.getActivity();
                            // mutate gives this drawable its own state, so the tint does not
                            // change other users of the same resource. One tinted instance is then
                            // shared by all dots.
                            Drawable drawable = resources.getDrawable(RDrawable.cui_pin_filled,
                                    drawableContext != null ? drawableContext.getTheme() : null).mutate();
                            drawable.setTint(color);
                            for (ImageView view : fragment.pinDots) {
                                if (view != null) {
                                    view.setImageDrawable(drawable);
                                }
                            }
                            fragment.pinLettersWrapper.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                            Context animationContext = fragment.getActivity();
                            Animation animation = AnimationUtils.loadAnimation(animationContext, RAnim.cui_shake);
                            // A pending reset is taken off the handler and reused rather than
                            // replaced. So after several quick wrong attempts, it restores the
                            // colour captured when the task was first made, not the error colour.
                            DelayedTask pendingReset = fragment.titleColorReset;
                            Handler handler = fragment.handler;
                            if (pendingReset != null) {
                                handler.removeCallbacks(pendingReset);
                            } else {
                                fragment.titleColorReset = new DelayedTask(currentTextColor, 1, fragment);
                            }
                            // Restore the title color two seconds after the last wrong attempt
                            DelayedTask titleColorReset = fragment.titleColorReset;
                            if (titleColorReset != null) {
                                handler.postDelayed(titleColorReset, 2000L);
                            }
                            fragment.pinLettersWrapper.startAnimation(animation);
                            if (animationContext != null) {
                                String text;
                                // With hideMessage the base text is empty, but the attempts line
                                // can still appear.
                                if (hideMessage) {
                                    text = "";
                                } else {
                                    text = animationContext.getString(RString.cui_pin_wrong);
                                }
                                SecuritySettings state = fragment.getViewModel().getSettings().state;
                                // The attempts line is added only when a maximum is configured,
                                // with a newline only after non-empty text. For example, with
                                // hideMessage set and a limit, the toast holds just the attempts
                                // line. With no limit either, the text stays empty and no toast is
                                // shown.
                                if (state != null && state.getMaxAttempts() != null) {
                                    if (text.length() > 0) {
                                        text = text.concat("\n");
                                    }
                                    text = Intrinsics.stringPlus(text,
                                            animationContext.getString(RString.cui_pin_wrong_attempts,
                                            Integer.valueOf(fragment.getViewModel().unsuccessfulAttempts)));
                                }
                                if (text.length() > 0) {
                                    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (event instanceof PinEnteredEvent) {
                            fragment.getViewModel().getPinScreenClient().onPinEntered(fragment, ((PinEnteredEvent) event).pin);
                        } else if (event instanceof AttemptCountEvent) {
                            // The listener keeps the count of wrong attempts (null: not limited).
                            fragment.getViewModel().getPinScreenClient().onPinError(fragment, ((AttemptCountEvent) event).attempts);
                        } else if (event.equals(PinEntryChanged.INSTANCE)) {
                            // Each change to the entry redraws the dots from the fragment's
                            // current state.
                            fragment.updatePinDots();
                        } else if (event.equals(ResetPinErrorEvent.INSTANCE)) {
                            // A pending colour reset of a wrong attempt runs at once.
                            DelayedTask pendingReset = fragment.titleColorReset;
                            if (pendingReset != null) {
                                fragment.handler.removeCallbacks(pendingReset);
                                pendingReset.run();
                            }
                        } else {
                            // Anything not matched above must be PinConfirmedEvent. An unknown
                            // event type throws NoWhenBranchMatchedException instead of being
                            // silently dropped.
                            if (!event.equals(PinConfirmedEvent.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The client receives the PIN held in the view model's
                            // currentPinHolder at this moment.
                            fragment.getViewModel().getPinScreenClient().onPinConfirmed(fragment, fragment.getViewModel().currentPinHolder.get());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean enabled = (Boolean) value;
                CUIPINScreenFragment fragment = screen;
                View pinInputET = fragment.pinInputET;
                // The text field and its surrounding box always share one visibility, and hiding
                // uses GONE, so the layout closes the gap.
                pinInputET.setVisibility(!enabled ? View.GONE : View.VISIBLE);
                View pinInputBox = fragment.pinInputBox;
                pinInputBox.setVisibility(!enabled.booleanValue() ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean visible = (Boolean) value;
                View pinLettersWrapper = screen.pinLettersWrapper;
                pinLettersWrapper.setVisibility(!visible.booleanValue() ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean enabled = (Boolean) value;
                CUIPINScreenFragment fragment = screen;
                TextInputLayout pinInputBox = fragment.pinInputBox;
                // refreshEndIconDrawableState is called so that the icon redraws with its new
                // activated state. The submit button follows the same flag.
                pinInputBox.setEndIconActivated(enabled);
                fragment.pinInputBox.refreshEndIconDrawableState();
                View submitPINBtn = fragment.submitPINBtn;
                submitPINBtn.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            default: {
                Boolean visible = (Boolean) value;
                View pinOptionsBtn = screen.pinOptionsBtn;
                pinOptionsBtn.setVisibility(!visible.booleanValue() ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
    }

    public PinScreenObserver(CUIPINScreenFragment fragment, int kind) {
        this.kind = kind;
        this.screen = fragment;
    }
}
