package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.garrinix.android.R;
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity;

import java.text.Bidi;

/**
 * Supplies one value chosen by kind: 0 the bold-styled text, 1 zero, 2 to 4 the view model's three
 * states, and any other kind a LoginUser named after the app.
 */
public final class LoginScreenValues implements ActionCallback2 {
    public final int kind;
    public final AcMainLoginScreenActivity activity;

    public LoginScreenValues(AcMainLoginScreenActivity acMainLoginScreenActivity, int i) {
        this.kind = i;
        this.activity = acMainLoginScreenActivity;
    }

    @Override
    public final Object provide() {
        int i = this.kind;
        AcMainLoginScreenActivity acMainLoginScreenActivity = this.activity;
        switch (i) {
            case 0:
                // The injected field must be set even though this branch never reads it, so a call
                // made too early fails here.
                if (acMainLoginScreenActivity.uiUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uiUtils");
                    throw null;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Orbit Vista");
                // Span 6 to 11 covers "Vista" (indexes 6 to 10, end exclusive). Style 1 is bold
                // and flag 33 is inclusive at both ends.
                spannableStringBuilder.setSpan(new StyleSpan(1), 6, 11, 33);
                String text = spannableStringBuilder.toString();
                Intrinsics.checkNotNullParameter(text, "text");
                // Direction flag -2 defaults to left-to-right when the text has no strong
                // characters. The result is 1 only when the whole text runs right-to-left.
                int rightToLeft = new Bidi(text, -2).isRightToLeft() ? 1 : 0;
                return new SpannedText(spannableStringBuilder, rightToLeft);
            case 1:
                if (acMainLoginScreenActivity.mainLoginScreenResources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainLoginScreenResources");
                    throw null;
                }
                return 0;
            case 2:
                int i2 = AcMainLoginScreenActivity.REQUEST_CODE;
                return acMainLoginScreenActivity.getViewModel3().firstState;
            case 3:
                int i3 = AcMainLoginScreenActivity.REQUEST_CODE;
                return acMainLoginScreenActivity.getViewModel3().secondState;
            case 4:
                int i4 = AcMainLoginScreenActivity.REQUEST_CODE;
                return acMainLoginScreenActivity.getViewModel3().thirdState;
            default:
                if (acMainLoginScreenActivity.commonResources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commonResources");
                    throw null;
                }
                String string = acMainLoginScreenActivity.getString(R.string.skeleton_app_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return new LoginUser(string);
        }
    }
}
