/*
 * Base settings screen for PIN options, with rows for toggling the PIN, changing it, biometrics,
 * wipeout and the lock delay. Subclasses supply the PIN state, the provider and the security
 * settings. onCreate reads the PIN configuration from saved state or from the arguments, and
 * onCreateView finds the rows. onResume attaches listeners and refreshes the rows from the
 * configuration, and onPause detaches the listeners. The configuration is written back to saved
 * state so it survives recreation.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.android.commonui.core.uicomponents.CUIRowItem;

public abstract class PinSettingsFragment extends BaseSettingsFragment {
   /**
    * True only while refreshRows is running.
    */
   public boolean updatingUi = false;
   public String[] delayDescriptions;
   public Integer iconResId;
   public CUIRowItem pinDelayRow;
   public PinConfig pinConfig;
   public FeatureOwner pinState;
   public CUIRowItem biometricRow;
   public CUIRowItem changePinRow;
   public CUIRowItem togglePinRow;
   public CUIRowItem wipeoutRow;

   /**
    * Biometrics count as available unless the manager is missing or canAuthenticate returns 1 or the
    * no-hardware status for authenticator mask 255.
    */
   public boolean isBiometricAvailable() {
      BiometricManager manager = BiometricManagers.getBiometricManager(this.requireContext().getApplicationContext());
      int status;
      // A missing manager is treated as status 1, which counts as unavailable.
      if (manager == null) {
         status = 1;
      } else {
         status = BiometricAuthenticators.canAuthenticate(manager, 255);
      }

      boolean available;
      if (status != 1 && status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   public final void refreshRows() {
      this.updatingUi = true;
      // The delay row shows the name of the configured lock delay.
      this.pinDelayRow.setDescription(this.getString(this.pinConfig.inactiveLockDelay.nameResId));
      this.wipeoutRow.setChecked(this.pinConfig.enableWipeout);
      this.biometricRow.setChecked(this.pinConfig.biometricAllowed);
      boolean pinEnabled = this.getSecuritySettings().enabled;
      int labelResId;
      if (pinEnabled) {
         labelResId = PinStrings.cui_pin_turn_off;
      } else {
         labelResId = PinStrings.cui_pin_turn_on;
      }

      CUIRowItem toggleRow = this.togglePinRow;
      PinConfig config = this.pinConfig;
      boolean biometricEnabled = true;
      boolean toggleEnabled = true;
      // Net effect of the next two checks: the toggle is disabled only when the PIN is on and
      // forcePinEnabled is set. PIN off gives true, and PIN on without force also gives true.
      if (!pinEnabled) {
         toggleEnabled = false;
      }

      // A forced PIN cannot be turned off once enabled.
      if (toggleEnabled && config.forcePinEnabled) {
         toggleEnabled = false;
      } else {
         toggleEnabled = true;
      }

      toggleRow.setLabel(labelResId);
      this.togglePinRow.setEnabled(toggleEnabled);
      // The remaining rows follow pinEnabled, so none of them can be used while the PIN is off.
      this.wipeoutRow.setEnabled(pinEnabled);
      this.pinDelayRow.setEnabled(pinEnabled);
      this.changePinRow.setEnabled(pinEnabled);
      CUIRowItem biometricItem = this.biometricRow;
      if (!pinEnabled) {
         biometricEnabled = false;
      }

      biometricItem.setEnabled(biometricEnabled);
      this.updatingUi = false;
   }

   public abstract PinProvider createPinProvider();

   public abstract FeatureOwner createPinState();

   public abstract SecuritySettings getSecuritySettings();

   public void onSettingsChanged() {}

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The PIN state is created at attach time, before onCreate and onCreateView run.
      this.pinState = this.createPinState();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Bundle args = this.arguments;
      Bundle source = args;
      // Saved state takes precedence over the arguments for the configuration, but the icon is
      // always read from the arguments.
      if (bundle != null) {
         source = bundle;
      }

      this.pinConfig = (PinConfig)source.getSerializable("PIN configuration");
      // Without the icon key, iconResId stays null rather than defaulting to 0.
      if (args.containsKey("Icon Drawable res")) {
         this.iconResId = args.getInt("Icon Drawable res");
      } else {
         this.iconResId = null;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(Layouts.cui_pin_settings_fragment, container, false);
      if (view != null) {
         this.togglePinRow = (CUIRowItem)view.findViewById(ViewIds.turn_on_off_pin);
         this.wipeoutRow = (CUIRowItem)view.findViewById(ViewIds.pin_enable_wipeout);
         this.pinDelayRow = (CUIRowItem)view.findViewById(ViewIds.pin_delay);
         this.changePinRow = (CUIRowItem)view.findViewById(ViewIds.change_pin);
         this.biometricRow = (CUIRowItem)view.findViewById(ViewIds.biometric_allowed);
      }

      // The biometric row is made visible (0 is View.VISIBLE) only when biometrics are available.
      if (this.isBiometricAvailable()) {
         this.biometricRow.setVisibility(0);
      }

      // One description string per PinLockDelay constant, in declaration order, so each index
      // matches the constant's ordinal.
      PinLockDelay[] delays = PinLockDelay.values();
      this.delayDescriptions = new String[delays.length];

      for(int index = 0; index < delays.length; ++index) {
         String[] descriptions = this.delayDescriptions;
         PinLockDelay delay = delays[index];
         descriptions[index] = this.getString(delay.nameResId);
      }

      return view;
   }

   @Override
   public final void onPause() {
      this.called = true;
      // Removes all five row listeners while the screen is paused.
      this.bindListeners(false);
   }

   @Override
   public final void onResume() {
      this.called = true;
      this.bindListeners(true);
      // refreshRows runs after the listeners are bound, and keeps updatingUi true while it changes
      // the rows.
      this.refreshRows();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Stores the current configuration under the same key that onCreate reads.
      outState.putSerializable("PIN configuration", this.pinConfig);
   }

   public final void bindListeners(boolean bind) {
      // Click listeners use tags 0, 1 and 2 for the toggle, change-PIN and delay rows; checked
      // listeners use 0 for biometrics and 1 for wipeout.
      if (bind) {
         ViewClickHelper.setClickListener(this.togglePinRow, new PinScreenClickListener(this, 0));
         ViewClickHelper.setClickListener(this.changePinRow, new PinScreenClickListener(this, 1));
         this.biometricRow.setOnCheckedChangeListener(new PinCheckedChangeListener(this, 0));
         this.wipeoutRow.setOnCheckedChangeListener(new PinCheckedChangeListener(this, 1));
         this.pinDelayRow.setOnClickListener(new PinScreenClickListener(this, 2));
      } else {
         this.togglePinRow.setOnClickListener(null);
         this.changePinRow.setOnClickListener(null);
         this.biometricRow.setOnCheckedChangeListener(null);
         this.wipeoutRow.setOnCheckedChangeListener(null);
         this.pinDelayRow.setOnClickListener(null);
      }
   }

   @Override
   public final String getTitle(Context context) {
      return context.getString(PinStrings.cui_pin_security_settings);
   }
}
