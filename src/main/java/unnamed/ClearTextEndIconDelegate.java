/*
 * Drives the clear-text end icon of a text input, which should show only while the edit text or
 * the icon has focus and the text is non-empty. startAnimation builds two animators: a show set
 * that plays a scale from 0.8 to 1 with the emphasized interpolator alongside an alpha fade from 0
 * to 1, and a fade-out from 1 to 0. updateAnimation switches between them. It dereferences both
 * animators, so startAnimation must run before any call to updateAnimation, setUp or
 * setEndIconActivatedState that reaches it. Durations and interpolators are resolved from theme
 * motion tokens once, at construction.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate extends TextInputEndIconDelegate {

    /**
     * Reads the same token as fadeDuration, but with 150 passed instead of 100.
     */
    public final int scaleDuration;
    public final TimeInterpolator emphasizedInterpolator;

    public ValueAnimator fadeOutAnimator;
    public AnimatorSet showHideAnimatorSet;

    /**
     * Created once per delegate; the same focus listener is returned for both the icon and the
     * edit text.
     */
    public final ClickDispatcher2 clickListener = new ClickDispatcher2(this, 11);
    public final ClearTextFocusListener
            focusChangeListener = new ClearTextFocusListener(this, 0);
    public final TimeInterpolator linearInterpolator;
    public final int fadeDuration;
    public EditText editText;

    public ClearTextEndIconDelegate(EndIconHost endIconHost) {
        super(endIconHost);
        fadeDuration =
                MotionUtils.resolveInt(
                        endIconHost.getContext(),
                        MotionTokens.motionDurationShort3,
                        100);
        scaleDuration =
                MotionUtils.resolveInt(
                        endIconHost.getContext(),
                        MotionTokens.motionDurationShort3,
                        150);
        linearInterpolator =
                MotionUtils.resolveInterpolator(
                        endIconHost.getContext(),
                        MotionTokens.motionEasingLinearInterpolator,
                        InterpolationUtils.LINEAR_INTERPOLATOR);
        emphasizedInterpolator =
                MotionUtils.resolveInterpolator(
                        endIconHost.getContext(),
                        MotionTokens.motionEasingEmphasizedInterpolator,
                        InterpolationUtils.SPRING_EASING);
    }

    @Override
    public final void setUp() {
        // updateAnimation is reached here only when the host's edit text is null.
        if (endIconHost.editText == null) {
            final boolean showEndIcon = isEndIconVisibleForText();
            updateAnimation(showEndIcon);
        }
    }

    @Override
    public final int getEndIconContentDescriptionRes() {
        return StringResources.clear_text_end_icon_content_description;
    }

    @Override
    public final int getEndIconDrawableRes() {
        return DrawableResources.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconOnFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getEndIconOnClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconOnFocusChangeListenerForEditText() {
        return focusChangeListener;
    }

    @Override
    public final void setEditText(final EditText editText) {
        this.editText = editText;
        final boolean showEndIcon = isEndIconVisibleForText();
        // Sets visibility directly, without animating, from the current focus and text.
        textInputLayout.setEndIconVisible(showEndIcon);
    }

    @Override
    public final void setEndIconActivatedState(boolean activated) {
        // Leaves the animators untouched until the host has an edit text.
        if (endIconHost.editText == null) {
            return;
        }
        updateAnimation(activated);
    }

    public final void updateAnimation(boolean showEndIcon) {
        // True when the host's checked state already equals the target. The started animator is
        // then ended at once, jumping to its final values instead of playing.
        final boolean isEndIconChecked = endIconHost.isEndIconChecked() == showEndIcon;
        // A show request while the show set is running is ignored, so repeated calls do not
        // restart it mid-way.
        if (showEndIcon && !showHideAnimatorSet.isRunning()) {
            fadeOutAnimator.cancel();
            showHideAnimatorSet.start();
            if (isEndIconChecked) {
                showHideAnimatorSet.end();
            }
        } else if (!showEndIcon) {
            // Every hide request cancels the show set and restarts the fade-out.
            showHideAnimatorSet.cancel();
            fadeOutAnimator.start();
            if (isEndIconChecked) {
                fadeOutAnimator.end();
            }
        }
    }

    @Override
    public final void startAnimation() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(scaleDuration);
        scaleAnimator.addUpdateListener(new ClearTextUpdateListener(this, 1));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1F);
        alphaAnimator.setInterpolator(linearInterpolator);
        alphaAnimator.setDuration(fadeDuration);
        // The alpha animation and the fade-out share listener kind 0, so both feed the same alpha
        // update path.
        alphaAnimator.addUpdateListener(new ClearTextUpdateListener(this, 0));
        showHideAnimatorSet = new AnimatorSet();
        showHideAnimatorSet.playTogether(scaleAnimator, alphaAnimator);
        showHideAnimatorSet.addListener(new ClearTextAnimatorListener(this, 0));
        fadeOutAnimator = ValueAnimator.ofFloat(1F, 0F);
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration(fadeDuration);
        fadeOutAnimator.addUpdateListener(new ClearTextUpdateListener(this, 0));
        fadeOutAnimator.addListener(new ClearTextAnimatorListener(this, 1));
    }

    @Override
    public final void onEditTextAttached() {
        if (editText != null) {
            // Posting defers the work until the edit text's message queue runs it, after the
            // current call returns.
            editText.post(
                    new EditorAction(
                            this,
                            23));
        }
    }

    public final boolean isEndIconVisibleForText() {
        // A focused edit text containing "a" gives true; empty text or no focus on either view
        // gives false.
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }
}
