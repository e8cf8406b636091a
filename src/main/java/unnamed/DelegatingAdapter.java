/*
 * Holds an integer kind and an untyped target, and each method treats target as a different type.
 * attachToActivity replaces target with a holder for the activity's root content view.
 * applyScrollState casts target to a dashboard web view fragment and changes its scrolling.
 * onChange is the two-way data binding callback: it reads the current value of one widget, chosen
 * by kind, and writes it into the binding's view model. The caller must store a target whose type
 * matches the method and kind it uses, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrinix.android.web.GarrinixWebView;

public class DelegatingAdapter implements androidx.databinding.InverseBindingListener {
    public final int kind;
    /**
     * Stays null after the two-argument kind-and-flag constructor until attachToActivity or a
     * direct assignment sets it. Casting null succeeds, but the later field access then throws
     * NullPointerException.
     */
    public Object target;

    public DelegatingAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    public DelegatingAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Overwrites any earlier target. checkNotNullExpressionValue throws if the activity has no
     * view with the content id.
     */
    public void attachToActivity(AppCompatActivity appCompatActivity) {
        View findViewById = appCompatActivity.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ContentViewRef contentViewRef = new ContentViewRef();
        contentViewRef.view = findViewById;
        this.target = contentViewRef;
    }

    /**
     * An i of 0 turns scrolling off, and an i of 8 turns it on; any other value returns at once.
     * For example, (8, false) enables scrolling and then hides the selection view, while (8, true)
     * only enables scrolling.
     */
    public void applyScrollState(int i, boolean z) {
        int stable = DashboardWebViewFragment.$stable;
        DashboardWebViewFragment dashboardWebViewFragment = (DashboardWebViewFragment) this.target;
        GarrinixWebView webView = dashboardWebViewFragment.getWebView();
        if (i != 0) {
            if (i != 8) {
                return;
            }
            if (webView != null) {
                webView.setScrollingEnabled(true);
            }
            if (z) {
                return;
            }
            // Runs even when the web view is null, so hiding does not depend on the scroll step.
            dashboardWebViewFragment.hideSelectionView();
            return;
        }
        if (webView != null) {
            webView.setScrollingEnabled(false);
        }
    }

    @Override
    public void onChange() {
        // Kinds 22, 23 and 24 are handled here, and every other kind falls to the user details
        // branch.
        switch (this.kind) {
            case 22:
                GetStartedProtectionBinding protectionBinding = (GetStartedProtectionBinding) this.target;
                boolean checked = protectionBinding.biometricSwitch.isChecked();
                DataProtectionViewModel controlPanel = protectionBinding.controlPanel;
                if (controlPanel != null) {
                    androidx.lifecycle.MutableLiveData checkedValue = controlPanel.secondToggleChecked;
                    if (checkedValue != null) {
                        // LiveData.setValue must be called on the main thread. A null view model
                        // or null live data drops the value without error.
                        checkedValue.setValue(checked);
                    }
                }
                return;
            case 23:
                GetStartedProtectionBinding selectionBinding = (GetStartedProtectionBinding) this.target;
                int selectedItemPosition = selectionBinding.spinner.getSelectedItemPosition();
                DataProtectionViewModel controlPanel2 = selectionBinding.controlPanel;
                if (controlPanel2 != null) {
                    androidx.lifecycle.MutableLiveData selectionValue = controlPanel2.selectedDelayIndex;
                    if (selectionValue != null) {
                        selectionValue.setValue(selectedItemPosition);
                    }
                }
                return;
            case 24:
                ServerSettingsTestBinding serverSettingsTestBinding = (ServerSettingsTestBinding) this.target;
                String url = TextViewBindingAdapter.getTextString(serverSettingsTestBinding.urlField);
                ServerSettingsViewModel serverSettingsViewModel = serverSettingsTestBinding.viewModel;
                if (serverSettingsViewModel != null) {
                    ServerFieldState serverFieldState = serverSettingsViewModel.getServerDraft();
                    if (serverFieldState != null) {
                        // Throws if getTextString returned null, before setUrl is reached.
                        Intrinsics.checkNotNullParameter(url, "<set-?>");
                        serverFieldState.setUrl(url);
                        return;
                    }
                    return;
                }
                return;
            default:
                UserDetailsProfileBinding userDetailsProfileBinding = (UserDetailsProfileBinding) this.target;
                String text = TextViewBindingAdapter.getTextString(userDetailsProfileBinding.firstInput);
                UserDetailsViewModel userDetailsViewModel = userDetailsProfileBinding.viewModel;
                if (userDetailsViewModel != null) {
                    MutableLiveData state = userDetailsViewModel.state;
                    if (state != null) {
                        // Changes the current state object in place without calling setValue, so
                        // observers of state are not notified of the new text.
                        UserDetailsState userDetailsState = (UserDetailsState) state.getValue();
                        if (userDetailsState != null) {
                            userDetailsState.text = text;
                        }
                    }
                }
                return;
        }
    }
}
