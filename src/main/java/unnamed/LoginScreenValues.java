/*
 * Supplies one login-screen value, chosen by kind, for the given activity. Kind 0 builds the title
 * text with a bold span and its text direction. Kind 1 returns 0, and kinds 2 to 4 return state
 * holders from the activity's view model. Any other kind returns a DefaultHowToGetCode built from
 * the app name. Cases 0, 1 and default first require an activity property to be initialized and
 * throw when it is not.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.garrinix.android.R;
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity;

import java.text.Bidi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginScreenValues implements Function0<Object> {
    public final int kind;
    public final AcMainLoginScreenActivity activity;

    public LoginScreenValues(AcMainLoginScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AcMainLoginScreenActivity acMainLoginScreenActivity = this.activity;
        switch (this.kind) {
            case 0:
                if (acMainLoginScreenActivity.customNavigationUiUtils == null) {
                    // This call always throws; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("customNavigationUiUtils");
                    throw null;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Orbit Vista");
                // Span 6 to 11 covers "Vista" (indexes 6 to 10, end exclusive).
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                String text = spannableStringBuilder.toString();
                Intrinsics.checkNotNullParameter(text, "text");
                // The direction defaults to left-to-right when the text has no strong characters.
                // The result is true only when the whole text runs right-to-left.
                boolean rightToLeft = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).isRightToLeft();
                return new SpannedText(spannableStringBuilder, rightToLeft);
            case 1:
                if (acMainLoginScreenActivity.loginResources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginResources");
                    throw null;
                }
                // Returns a boxed Integer 0.
                return 0;
            case 2:
                int i2 = AcMainLoginScreenActivity.NO_FLAGS;
                return acMainLoginScreenActivity.getViewModel3().serverSettingsState;
            case 3:
                int i3 = AcMainLoginScreenActivity.NO_FLAGS;
                return acMainLoginScreenActivity.getViewModel3().loggedInState;
            case 4:
                int i4 = AcMainLoginScreenActivity.NO_FLAGS;
                return acMainLoginScreenActivity.getViewModel3().credentialsState;
            // Also catches kind 5 and any other unexpected value.
            default:
                if (acMainLoginScreenActivity.appResources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appResources");
                    throw null;
                }
                // Reads the app name from resources on each call.
                String appName = acMainLoginScreenActivity.getString(R.string.skeleton_app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
                return new DefaultHowToGetCode(appName);
        }
    }
}
