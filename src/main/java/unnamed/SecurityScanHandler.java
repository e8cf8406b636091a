package unnamed;

import android.widget.Toast;

import com.branerix.android.appcore.base.splash.ui.AcSplashActivity;

public final class SecurityScanHandler {
  public final AcSplashActivity activity;
  public final PermissionState securityViewModel;
  public final AcSplashActivity dialogActivity;
  public final int dialogTheme;
  public boolean providerWarningShown;
  public boolean scanWarningShown;

  public SecurityScanHandler(AcSplashActivity activity, PermissionState securityViewModel, int i) {
    this.activity = activity;
    JJ0.h(securityViewModel, "securityViewModel");
    this.securityViewModel = securityViewModel;
    this.dialogActivity = activity;
    this.dialogTheme = i;
    no2.c(
        tD2.a(activity), null, null, new SecurityScanBlock(this, activity, null), 3);
  }

  public final void onScanPassed(LoginEvent scanResult) {
    JJ0.h(scanResult, "scanResult");
    AcSplashActivity activity = this.activity;
    activity.getSplashViewModel2().state.securityScan.passed = true;
    activity.getNavigationViewModel().handleIntent(activity.getIntent());
  }

  public final void handleScanResult(LoginEvent scanResult, boolean allowProceedAnyway) {
    boolean result;
    if (scanResult == null) {
      return;
    }
    AcSplashActivity dialogActivity = this.dialogActivity;
    int dialogTheme = this.dialogTheme;
    if (allowProceedAnyway && JJ0.b(scanResult.rooted, Boolean.TRUE)) {
      this.securityViewModel.rootedDeviceEvent.call();
      result = false;
      eh alertDialogBuilder = new eh(dialogActivity);
      alertDialogBuilder.h(dialogTheme);
      alertDialogBuilder.p(AppStrings.security_scan);
      alertDialogBuilder.i(AppStrings.security_scan_device_rooted);
      ah alertParams = (ah) alertDialogBuilder.Y;
      alertParams.n = false;
      if (result) {
        alertDialogBuilder.m(
            AppStrings.security_scan_proceed_anyway,
            new DialogButtonClickListener(this, scanResult, 3));
      }
      alertDialogBuilder.l(AppStrings.ac_general_close_action, new ScanClickListener(this, 2));
      alertDialogBuilder.q();
      return;
    }

    SecurityScanAvailability securityServicesAvailability = scanResult.availability;
    if (!securityServicesAvailability.available) {
      eh alertDialogBuilder = new eh(dialogActivity);
      ah alertParams = (ah) alertDialogBuilder.Y;
      alertParams.c = android.R.drawable.ic_dialog_alert;
      alertDialogBuilder.p(AppStrings.security_scan_google_play_services_not_enabled);
      alertDialogBuilder.i(AppStrings.security_enable_google_play_services_prompt);
      alertParams.o = new ScanDismissListener(this, scanResult, 1);
      if (securityServicesAvailability.canBeEnabledByUser) {
        alertDialogBuilder.m(AppStrings.security_scan_enable, new ScanClickListener(this, 1));
        alertDialogBuilder.j(
            AppStrings.security_scan_proceed_anyway,
            new DialogButtonClickListener(this, scanResult, 1));
      } else {
        alertDialogBuilder.m(
            android.R.string.ok, new DialogButtonClickListener(this, scanResult, 2));
      }
      alertDialogBuilder.q();
      return;
    }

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
        eh alertDialogBuilder = new eh(dialogActivity);
        alertDialogBuilder.h(dialogTheme);
        alertDialogBuilder.p(AppStrings.security_scan);
        alertDialogBuilder.i(AppStrings.security_scan_enable_verify_apps_prompt);
        alertDialogBuilder.m(AppStrings.security_scan_enable, new ScanClickListener(this, 0));
        alertDialogBuilder.j(
            AppStrings.security_scan_proceed_anyway,
            new DialogButtonClickListener(this, scanResult, 0));
        ScanDismissListener dismissListener = new ScanDismissListener(this, scanResult, 0);
        ah alertParams = (ah) alertDialogBuilder.Y;
        alertParams.o = dismissListener;
        alertDialogBuilder.q();
      }
    }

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
