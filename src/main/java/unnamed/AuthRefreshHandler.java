package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;

/**
 * Reacts to each emitted auth state. h creates a fresh job holding that state and runs it at once.
 */
public final class AuthRefreshHandler extends hN1 implements cz0 {

  public final MainActivity activity;

  public Object authState;

  public AuthRefreshHandler(MainActivity activity, h50 continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Object h(Object p1, Object p2) {
    AuthState authState = (AuthState) p1;
    // A new instance per call keeps each authState separate instead of sharing one field.
    AuthRefreshHandler updateJob = (AuthRefreshHandler) s((h50) p2, authState);
    FX1 unit = FX1.a;
    updateJob.u(unit);
    return unit;
  }

  @Override
  public final h50 s(h50 continuation, Object authState) {
    AuthRefreshHandler job = new AuthRefreshHandler(this.activity, continuation);
    job.authState = authState;
    return job;
  }

  @Override
  public final Object u(Object result) {
    k60 coroutineSingletons = k60.COROUTINE_SUSPENDED;
    se2.d(result);
    AuthState authState = (AuthState) this.authState;
    // An equal AuthenticatedState logs out first, then finishes the activity.
    if (Intrinsics.areEqual(authState, AuthenticatedState.INSTANCE)) {
      this.activity.getSessionManager().logout(null, null);
      this.activity.finish();
    } else if (authState instanceof AuthFailed) {
      String message = ((AuthFailed) authState).message;
      Lx0 fragment = this.activity.currentFragment;
      // onFragmentReady runs only when a current fragment exists and D() returns true.
      if (fragment != null && fragment.D()) {
        HiltBaseFragment hiltBaseFragment = this.activity.currentFragment;
        if (hiltBaseFragment != null) {
          hiltBaseFragment.onFragmentReady();
        }
      }
      AppLogger.logError("MainActivity", "Failed to refresh auth token");
      MainScreenViewModel dashboardViewModel = this.activity.getDashboardViewModel2();
      String errorMessage = this.activity.getString(R.string.error_authentication_expired);
      ShowErrorJob showErrorJob = new ShowErrorJob(dashboardViewModel, errorMessage, null);
      // The error message is shown through a job launched in the dashboard view model's scope, not
      // inline here.
      CoroutineLauncher.launch(dashboardViewModel.scope, null, null, showErrorJob, 3);
    } else {
      if (!(authState instanceof AuthRefreshed)) {
        // Any state other than the three handled kinds throws.
        throw new IllegalMdmSettingException(0);
      }
      Lx0 fragment = this.activity.currentFragment;
      if (fragment != null && fragment.D()) {
        HiltBaseFragment hiltBaseFragment = this.activity.currentFragment;
        if (hiltBaseFragment != null) {
          hiltBaseFragment.onFragmentReady();
        }
      }
      AppLogger.logInfo("MainActivity", "Successfully refreshed auth token");
    }
    return FX1.a;
  }
}
