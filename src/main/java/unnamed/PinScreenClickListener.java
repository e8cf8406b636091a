/*
 * Click handler for a PIN settings fragment that opens one of three screens depending on action.
 * Action 0 toggles the PIN: it opens the PIN screen to remove the PIN when one is enabled, or to
 * set a new one otherwise. Action 1 opens the PIN screen to set a new PIN. Any other action shows
 * a list of delay choices. The PIN screen receives a SettingsBuilderResult under the bundle key
 * "PIN screen settings" and is shown in the fragment's dialog under the tag
 * "CUIPINScreenFragment".
 */
package unnamed;

import kotlin.Pair;
import android.view.View;

public final class PinScreenClickListener implements View.OnClickListener {
    public final int action;
    public final PinSettingsFragment fragment;

    public PinScreenClickListener(PinSettingsFragment pinSettingsFragment, int i) {
        this.action = i;
        this.fragment = pinSettingsFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                PinSettingsFragment pinSettingsFragment = this.fragment;
                SecuritySettings securitySettings = pinSettingsFragment.getSecuritySettings();
                boolean pinEnabled = securitySettings.pinEnabled;
                SettingsMode settingsMode = SettingsMode.REMOVING_PIN;
                if (pinEnabled) {
                    // The fragment is notified before the removal screen opens; the setting-new
                    // path below skips this step.
                    pinSettingsFragment.onSettingsChanged();
                    CuiDialogFragment cuiDialogFragment = pinSettingsFragment.dialogFragment;
                    PinProvider pinProvider = pinSettingsFragment.createPinProvider();
                    SettingsBuilderResult settingsBuilderResult = new SettingsBuilderResult();
                    // Every PIN-screen path fills the same title, icon and security settings; only
                    // the mode and cancellable differ.
                    settingsBuilderResult.titleResId = PinStrings.cui_pin_title;
                    settingsBuilderResult.hasTitle = true;
                    settingsBuilderResult.securitySettings = securitySettings;
                    settingsBuilderResult.iconResId = pinSettingsFragment.iconResId;
                    settingsBuilderResult.showIcon = true;
                    settingsBuilderResult.mode = settingsMode;
                    boolean pinRequired = pinSettingsFragment.pinConfig.enabled;
                    // When pinConfig requires a PIN, the removal screen can't be cancelled.
                    // Example: enabled true gives cancellable false.
                    settingsBuilderResult.cancellable = !pinRequired;
                    // These checks run after the builder is filled and before the screen is shown,
                    // so an invalid state throws instead of opening the screen.
                    if (!securitySettings.pinEnabled) {
                        throw new IllegalStateException("CUIPINState.isPINEnabled() must return true when removing the PIN.");
                    }
                    if (settingsBuilderResult.showCancelButton && pinRequired) {
                        throw new IllegalStateException("Cancellable must be true if show cancel button is enabled.");
                    }
                    // The builder travels as one argument in the fragment's bundle, so the PIN
                    // screen reads every setting from that single key.
                    pinProvider.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("PIN screen settings", settingsBuilderResult)}));
                    cuiDialogFragment.showContentFragment(pinProvider, "CUIPINScreenFragment", true);
                    break;
                }
                CuiDialogFragment cuiDialogFragment = pinSettingsFragment.dialogFragment;
                PinProvider pinProvider = pinSettingsFragment.createPinProvider();
                SettingsBuilderResult settingsBuilderResult = new SettingsBuilderResult();
                settingsBuilderResult.titleResId = PinStrings.cui_pin_title;
                settingsBuilderResult.hasTitle = true;
                settingsBuilderResult.securitySettings = securitySettings;
                settingsBuilderResult.iconResId = pinSettingsFragment.iconResId;
                settingsBuilderResult.showIcon = true;
                // When no PIN is enabled, the screen opens to set a new PIN and can always be
                // cancelled.
                settingsBuilderResult.mode = SettingsMode.SETTING_NEW;
                settingsBuilderResult.cancellable = true;
                pinProvider.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("PIN screen settings", settingsBuilderResult)}));
                cuiDialogFragment.showContentFragment(pinProvider, "CUIPINScreenFragment", true);
                break;
            }
            case 1: {
                PinSettingsFragment pinSettingsFragment = this.fragment;
                CuiDialogFragment cuiDialogFragment = pinSettingsFragment.dialogFragment;
                PinProvider pinProvider = pinSettingsFragment.createPinProvider();
                SettingsBuilderResult settingsBuilderResult = new SettingsBuilderResult();
                settingsBuilderResult.titleResId = PinStrings.cui_pin_title;
                settingsBuilderResult.mode = SettingsMode.VERIFICATION;
                settingsBuilderResult.hasTitle = true;
                SecuritySettings securitySettings = settingsBuilderResult.securitySettings = pinSettingsFragment.getSecuritySettings();
                settingsBuilderResult.iconResId = pinSettingsFragment.iconResId;
                settingsBuilderResult.showIcon = true;
                settingsBuilderResult.mode = SettingsMode.SETTING_NEW;
                settingsBuilderResult.cancellable = true;
                // A null SecuritySettings from the fragment throws before anything is shown.
                if (securitySettings == null) {
                    throw new IllegalStateException("CUIPINState must be set.");
                }
                pinProvider.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("PIN screen settings", settingsBuilderResult)}));
                cuiDialogFragment.showContentFragment(pinProvider, "CUIPINScreenFragment", true);
                break;
            }
            default: {
                PinSettingsFragment pinSettingsFragment;
                // The delay picker uses the fragment's delayDescriptions as its list items, and a
                // DelayClickListener of kind 3 receives the tapped entry.
                AlertDialogBuilder builder = new AlertDialogBuilder((pinSettingsFragment = this.fragment).requireContext());
                builder.setTitle(PinStrings.cui_pin_delay_label);
                String[] delayDescriptions = pinSettingsFragment.delayDescriptions;
                DelayClickListener listener = new DelayClickListener(pinSettingsFragment, 3);
                DialogParams params = (DialogParams) builder.params;
                params.items = delayDescriptions;
                params.onClickListener = listener;
                builder.show();
            }
        }
    }
}
