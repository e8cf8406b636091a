package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.garrinix.android.R;
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity;

import java.text.Bidi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies one value chosen by kind: 0 the bold-styled text, 1 zero, 2 to 4 the view model's three
 * states, and any other kind a LoginUser named after the app.
 */
public final class LoginScreenValues implements Function0<Object> {
    public final int kind;
    public final AcMainLoginScreenActivity activity;

    public LoginScreenValues(AcMainLoginScreenActivity acMainLoginScreenActivity, int i) {
        this.kind = i;
        this.activity = acMainLoginScreenActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AcMainLoginScreenActivity acMainLoginScreenActivity = this.activity;
        switch (i) {
            case 0:
                // The injected field must be set even though this branch never reads it, so a call
                // made too early fails here.
                if (acMainLoginScreenActivity.customNavigationUiUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customNavigationUiUtils");
                    throw null;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Orbit Vista");
                // Span 6 to 11 covers "Vista" (indexes 6 to 10, end exclusive). Style 1 is bold
                // and flag 33 is inclusive at both ends.
                spannableStringBuilder.setSpan(new StyleSpan(1), 6, 11, 33);
                String text = spannableStringBuilder.toString();
                Intrinsics.checkNotNullParameter(text, "text");
                // Direction flag -2 defaults to left-to-right when the text has no strong
                // characters. The result is true only when the whole text runs right-to-left.
                boolean rightToLeft = new Bidi(text, -2).isRightToLeft();
                return new SpannedText(spannableStringBuilder, rightToLeft);
            case 1:
                if (acMainLoginScreenActivity.loginResources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginResources");
                    throw null;
                }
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
            default:
                if (acMainLoginScreenActivity.appResources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appResources");
                    throw null;
                }
                String string = acMainLoginScreenActivity.getString(R.string.skeleton_app_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return new DefaultHowToGetCode(string);
        }
    }
}
