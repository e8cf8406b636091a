/*
 * Turns each auth result into UI work on the main activity. A signed-out result opens the
 * new-login screen and finishes the activity. A failure notifies the current fragment, logs, and
 * queues an expired-session error on the dashboard view model. A success notifies the fragment and
 * logs. Each result is handled synchronously, and only the error display runs in its own
 * coroutine.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;

/**
 * Reacts to each emitted auth state. invoke creates a fresh job holding that state and runs it at
 * once.
 */
public final class AuthRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  public final MainActivity activity;

  /**
   * Written only by create on the new instance; invokeSuspend reads it back as an AuthResult.
   */
  public Object authState;

  public AuthRefreshHandler(MainActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    AuthResult authState = (AuthResult) value;
    AuthRefreshHandler updateJob = (AuthRefreshHandler) create(authState, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The resume value is Unit, so throwOnFailure below passes and every branch runs to completion
    // before invoke returns.
    updateJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object authState, Continuation continuation) {
    AuthRefreshHandler job = new AuthRefreshHandler(this.activity, continuation);
    job.authState = authState;
    return job;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    AuthResult authState = (AuthResult) this.authState;
    // A signed-out user goes back to the sign-in screen: the home screen closes.
    if (Intrinsics.areEqual(authState, AuthSignedOut.INSTANCE)) {
      LoginIntents.open(this.activity, true, null, LoginMode.NEW_LOGIN);
      // finish comes after the login screen is opened, so the activity is still alive when it
      // serves as the launch context.
      this.activity.finish();
    } else if (authState instanceof AuthFailure) {
      // The fragment is told it is ready even though the refresh failed, and this happens before
      // the error is logged and shown.
      Fragment fragment = this.activity.getCurrentFragment();
      // onFragmentReady runs only when a current fragment exists and is added.
      if (fragment != null && fragment.isAdded() && fragment instanceof HiltBaseFragment) {
        ((HiltBaseFragment) fragment).onFragmentReady();
      }
      AppLogger.logError("MainActivity", "Failed to refresh auth token");
      MainScreenViewModel dashboardViewModel = this.activity.getDashboardViewModel2();
      String errorMessage = this.activity.getString(R.string.error_authentication_expired);
      ShowErrorJob showErrorJob = new ShowErrorJob(dashboardViewModel, errorMessage);
      // Launched on the view model's scope and not awaited, so this handler returns Unit right
      // away.
      BuildersKt.launch(dashboardViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showErrorJob);
    } else {
      if (!(authState instanceof AuthSuccess)) {
        // Any state other than signed-out, failure or success is an error rather than being
        // ignored.
        throw new IllegalStateException("Unknown auth state " + authState);
      }
      Fragment fragment = this.activity.getCurrentFragment();
      if (fragment != null && fragment.isAdded() && fragment instanceof HiltBaseFragment) {
        ((HiltBaseFragment) fragment).onFragmentReady();
      }
      AppLogger.logInfo("MainActivity", "Successfully refreshed auth token");
    }
    return Unit.INSTANCE;
  }
}
