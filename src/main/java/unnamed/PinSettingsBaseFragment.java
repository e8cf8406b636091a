/*
 * Host fragment that, on a fresh start, shows a PIN verification screen when the PIN is enabled
 * and the PIN settings screen otherwise. Subclasses supply the PIN state and factories. The
 * verification path fills a settings object and validates it before passing it in the screen's
 * arguments. The settings path forwards the PIN configuration from this fragment's own arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.garrinix.android.R;

public abstract class PinSettingsBaseFragment extends HostFragment {
    public final void showSettingsFragment() {
        PinSettingsFragment fragment = new PinSettingsFragment();
        // The configuration is copied from this fragment's arguments into the new fragment's
        // arguments under the same key.
        PinConfiguration serializable = (PinConfiguration) requireArguments().getSerializable("PIN configuration");
        createPinState();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PIN configuration", serializable);
        // The app icon is passed along so the settings screen can show it.
        bundle.putInt("Icon Drawable res", R.mipmap.ic_app_icon);
        fragment.setArguments(bundle);
        showFragment(fragment, "CUIPINSettingsFragment", true);
    }

    public abstract void createPinState();

    public abstract FeatureOwner createPinPresenter();

    public abstract PinScreenPresenter createPinStore();

    public abstract SecuritySettings getPinState();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        called = true;
        // Only a fresh start shows a screen; with a saved state bundle nothing is added here.
        if (bundle == null) {
            SecuritySettings pinState = getPinState();
            if (pinState.pinEnabled) {
                PinScreenFragment screenFragment = new PinScreenFragment();
                SettingsBuilderResult settingsBuilderResult = new SettingsBuilderResult();
                int titleRes = CommonUiStrings.cui_pin_title;
                settingsBuilderResult.titleRes = titleRes;
                SettingsMode verification = settingsBuilderResult.mode = SettingsMode.VERIFICATION;
                settingsBuilderResult.showTitle = true;
                settingsBuilderResult.state = pinState;
                settingsBuilderResult.cancellable = true;
                createPinState();
                settingsBuilderResult.iconRes = R.mipmap.ic_app_icon;
                settingsBuilderResult.titleRes = titleRes;
                SecuritySettings securitySettings = settingsBuilderResult.state;
                // On this path state was just set to pinState, which passed the pinEnabled check
                // above, so these checks fail only if that state changed in between.
                if (securitySettings == null) {
                    throw new IllegalStateException("CUIPINState must be set.");
                }
                if (!securitySettings.pinEnabled) {
                    SettingsMode mode = settingsBuilderResult.mode;
                    if (mode == verification) {
                        throw new IllegalStateException("CUIPINState.isPINEnabled() must return true when verifying the PIN.");
                    }
                    if (mode == SettingsMode.REMOVING_PIN) {
                        throw new IllegalStateException("CUIPINState.isPINEnabled() must return true when removing the PIN.");
                    }
                }
                // A cancel button may be shown only on a cancellable screen.
                if (settingsBuilderResult.showCancelButton && !settingsBuilderResult.cancellable) {
                    throw new IllegalStateException("Cancellable must be true if show cancel button is enabled.");
                }
                screenFragment.setArguments(BundleUtils.bundleOf(new Pair2("PIN screen settings", settingsBuilderResult)));
                // Uses the same final flag as the settings path, under the screen fragment's own
                // tag.
                showFragment(screenFragment, "CUIPINScreenFragment", true);
            } else {
                showSettingsFragment();
            }
        }
    }
}
