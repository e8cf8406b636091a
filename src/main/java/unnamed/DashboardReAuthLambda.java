/*
 * Coroutine body that reacts to a re-authentication result for the dashboard host activity. invoke
 * builds a fresh copy through create, which stores the result in authResult, then runs
 * invokeSuspend at once on that copy. A failure or a sign-out sends the user to a new login and
 * finishes the activity. Success reloads the web dashboard by running a script and resets
 * dashboard state, but only while the dashboard fragment is added.
 */
package unnamed;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardReAuthLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * create copies the activity into every new instance, so each run acts on the same screen.
   */
  public final DashboardHostActivity activity;

  /**
   * authResult is set only through create and read once by invokeSuspend.
   */
  public Object authResult;

  public DashboardReAuthLambda(final DashboardHostActivity activity, final Continuation completion) {
     super(2, completion);
     this.activity = activity;
  }

  /**
   * The cast means a non-null first argument must be an AuthResult. The return value of
   * invokeSuspend is ignored, and Unit is always returned.
   */
  @Override
  public final Object invoke(final Object o, final Object o1) {
      ((DashboardReAuthLambda)create((AuthResult)o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(final Object authResult, final Continuation completion) {
     final DashboardReAuthLambda lambda = new DashboardReAuthLambda(activity, completion);
     lambda.authResult = authResult;
     return lambda;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming Result is rethrown before any auth result is looked at.
      ResultKt.throwOnFailure(result);
      AuthResult authResult = (AuthResult) this.authResult;
      final DashboardHostActivity activity = this.activity;
      // A failed renewal and a signed-out user both go back to the sign-in screen.
      if (authResult instanceof AuthFailure || Intrinsics.areEqual(authResult, AuthSignedOut.INSTANCE)) {

         AppLogger.warn("DashboardActivity", "ReAuth Failed, user must re-login");

         // The activity is marked as handling an auth error before the login screen opens and the
         // activity finishes.
         activity.setHandlingAuthError(true);

         LoginIntents.open(activity, true, null, LoginMode.NEW_LOGIN);
         activity.finish();
      } else if (Intrinsics.areEqual(authResult, AuthSuccess.INSTANCE)) {
         AppLogger.info("DashboardActivity", "ReAuth Successful, we should re-load the dashboard");

         DashboardJsBridgeFragment fragment = activity.getDashboardFragment();
         // If the fragment is missing or not added, success only logs. There is no reload and no
         // state reset.
         if (fragment != null && fragment.isAdded()) {
            // The fragment is looked up a second time. The script runs only if this second lookup
            // is non-null.
            DashboardWebViewFragment webViewFragment = activity.getDashboardFragment();
            if (webViewFragment != null) {
               AppLog.logger.debug("FILTER_DEBUG", "reload dashboard %s", "window.birstmobile.reloadPage();");
               webViewFragment.evaluateScript("window.birstmobile.reloadPage();");
            }

            // The reset depends only on the first lookup having been added, not on whether the
            // script ran.
            activity.resetDashboardState(true, false, true);
         }
      } else {
         // Any result other than the three above throws, so each new result type must be handled
         // above.
         throw new IllegalStateException("Unknown re-authentication result " + authResult);
      }

      return Unit.INSTANCE;
   }
}
