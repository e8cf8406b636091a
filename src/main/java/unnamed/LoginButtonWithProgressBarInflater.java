/*
 * Function object that inflates the login button-with-progress-bar layout and wraps its root in a
 * binding. It matches the shape of the binding's static inflate(LayoutInflater, ViewGroup,
 * boolean).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar;

public final class LoginButtonWithProgressBarInflater extends FunctionReferenceBase2 implements TernaryFunction {
    /**
     * Shared instance; arity 3 matches the three arguments that invoke receives.
     */
    public static final LoginButtonWithProgressBarInflater INFLATER = new LoginButtonWithProgressBarInflater(3, LoginButtonWithProgressBarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/branerix/android/commonui/login/databinding/CuiLoginButtonWithProgressBarBinding;", 0);

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        LayoutInflater inflater = (LayoutInflater) object;
        ViewGroup parent = (ViewGroup) object1;
        boolean attachToParent = (Boolean) object2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false and adding the view by hand keeps the returned view
        // as the inflated root rather than the parent.
        View view = inflater.inflate(LoginLayouts.cui_login_button_with_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a CUIButtonWithProgressBar, and the binding receives it as
        // both arguments.
        CUIButtonWithProgressBar button = (CUIButtonWithProgressBar) view;
        return new LoginButtonWithProgressBarBinding(button, button);
    }

    public LoginButtonWithProgressBarInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
