/*
 * Reacts to a device security scan on the splash activity and decides whether start-up may
 * continue. The constructor starts SecurityScanBlock in the activity's lifecycle scope.
 * handleScanResult shows a rooted-device, services-unavailable or app-verification dialog, or
 * warning toasts, and calls onScanPassed when nothing blocks. onScanPassed marks the scan passed
 * in the shared view-model state and lets navigation handle the activity's intent. The two boolean
 * fields keep each warning toast to once per handler.
 */
package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.branerix.android.appcore.base.splash.ui.AcSplashActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SecurityScanHandler {
  public final AcSplashActivity activity;
  public final PermissionState securityViewModel;
  public final AcSplashActivity dialogActivity;
  /**
   * Passed to setIconAttribute, so it is an attribute id that resolves the dialog icon.
   */
  public final int dialogTheme;
  public boolean providerWarningShown;
  public boolean scanWarningShown;

  public SecurityScanHandler(AcSplashActivity activity, PermissionState securityViewModel, int i) {
    this.activity = activity;
    Intrinsics.checkNotNullParameter(securityViewModel, "securityViewModel");
    this.securityViewModel = securityViewModel;
    this.dialogActivity = activity;
    this.dialogTheme = i;
    // Because the block runs in the activity's lifecycle scope, it is cancelled when the activity
    // is destroyed.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecurityScanBlock(this, activity));
  }

  public final void onScanPassed(SecurityScanResult scanResult) {
    Intrinsics.checkNotNullParameter(scanResult, "scanResult");
    AcSplashActivity activity = this.activity;
    securityViewModel.getState().getSecurityScan().setPassed(true);
    activity.getNavigationViewModel().handleIntent(activity.getIntent());
  }

  public final void handleScanResult(SecurityScanResult scanResult, boolean allowProceedAnyway) {
    boolean result;
    // A null result does nothing: no dialog, no toast, and no call to onScanPassed.
    if (scanResult == null) {
      return;
    }
    AcSplashActivity dialogActivity = this.dialogActivity;
    int dialogTheme = this.dialogTheme;
    // The rooted check comes first and runs only when proceeding anyway is allowed. Because rooted
    // is a Boolean, null counts as not rooted. This path returns without calling onScanPassed, so
    // progress depends on the dialog's buttons.
    if (allowProceedAnyway && Intrinsics.areEqual(scanResult.rooted, Boolean.TRUE)) {
      this.securityViewModel.getRootedDeviceEvent().setValue(Unit.INSTANCE);
      result = allowProceedAnyway;
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogActivity);
      alertDialogBuilder.setIconAttribute(dialogTheme);
      alertDialogBuilder.setTitle(AppStrings.security_scan);
      alertDialogBuilder.setMessage(AppStrings.security_scan_device_rooted);
      // The dialog cannot be cancelled, so the user must choose proceed or close.
      alertDialogBuilder.setCancelable(false);
      if (result) {
        alertDialogBuilder.setPositiveButton(
            AppStrings.security_scan_proceed_anyway,
            new DialogButtonClickListener(this, scanResult, 3));
      }
      alertDialogBuilder.setNegativeButton(AppStrings.ac_general_close_action, new ScanClickListener(this, 2));
      alertDialogBuilder.show();
      return;
    }

    SecurityScanAvailability securityServicesAvailability = scanResult.availability;
    // Unavailable security services stop the flow here. The dialog offers enable plus proceed when
    // the user can enable them and only OK otherwise, and cancelling goes to ScanDismissListener.
    if (!securityServicesAvailability.available) {
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogActivity);
      alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
      alertDialogBuilder.setTitle(AppStrings.security_scan_google_play_services_not_enabled);
      alertDialogBuilder.setMessage(AppStrings.security_enable_google_play_services_prompt);
      alertDialogBuilder.setOnCancelListener(new ScanDismissListener(this, scanResult, 1));
      if (securityServicesAvailability.canBeEnabledByUser) {
        alertDialogBuilder.setPositiveButton(AppStrings.security_scan_enable, new ScanClickListener(this, 1));
        alertDialogBuilder.setNeutralButton(
            AppStrings.security_scan_proceed_anyway,
            new DialogButtonClickListener(this, scanResult, 1));
      } else {
        alertDialogBuilder.setPositiveButton(
            android.R.string.ok, new DialogButtonClickListener(this, scanResult, 2));
      }
      alertDialogBuilder.show();
      return;
    }

    // An unknown verification state counts as passing but warns once with a long toast; 1 is
    // Toast.LENGTH_LONG.
    if (scanResult.verifyAppsEnabled == null) {
      if (!this.scanWarningShown) {
        this.scanWarningShown = true;
        Toast.makeText(dialogActivity, AppStrings.security_scan_unsuccessful, 1).show();
      }
      result = true;
    } else {
      Boolean isAppVerificationEnabled = scanResult.verifyAppsEnabled;
      if (isAppVerificationEnabled.booleanValue()) {
        result = true;
      } else {
        result = false;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogActivity);
        alertDialogBuilder.setIconAttribute(dialogTheme);
        alertDialogBuilder.setTitle(AppStrings.security_scan);
        alertDialogBuilder.setMessage(AppStrings.security_scan_enable_verify_apps_prompt);
        alertDialogBuilder.setPositiveButton(AppStrings.security_scan_enable, new ScanClickListener(this, 0));
        alertDialogBuilder.setNeutralButton(
            AppStrings.security_scan_proceed_anyway,
            new DialogButtonClickListener(this, scanResult, 0));
        ScanDismissListener dismissListener = new ScanDismissListener(this, scanResult, 0);
        alertDialogBuilder.setOnCancelListener(dismissListener);
        alertDialogBuilder.show();
      }
    }

    // The provider check runs for every result that gets this far, even while the verification
    // dialog is showing. A null or false value warns once.
    Boolean updateSuccessful = scanResult.providerUpdated;
    if ((updateSuccessful == null || !updateSuccessful.booleanValue()) && !this.providerWarningShown) {
      this.providerWarningShown = true;
      Toast.makeText(dialogActivity, AppStrings.security_provider_update_unsuccessful, 1).show();
    }

    if (result) {
      onScanPassed(scanResult);
    }
  }
}
