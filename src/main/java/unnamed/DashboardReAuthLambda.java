package unnamed;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

/**
 * Acts on a re-authentication result for the dashboard host activity.
 */
public final class DashboardReAuthLambda extends SuspendLambda implements SuspendFunction2 {
  public final DashboardHostActivity activity;

  public Object authResult;

  public DashboardReAuthLambda(final DashboardHostActivity activity, final Continuation2 completion) {
     super(2, completion);
     this.activity = activity;
  }

  @Override
  public final Object invoke(final Object o, final Object o1) {
      ((DashboardReAuthLambda)create((Continuation2)o1, (AuthResult)o)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
  }

  @Override
  public final Continuation2 create(final Continuation2 completion, final Object authResult) {
     final DashboardReAuthLambda lambda = new DashboardReAuthLambda(activity, completion);
     lambda.authResult = authResult;
     return lambda;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AuthResult authResult = (AuthResult) this.authResult;
      final DashboardHostActivity activity = this.activity;
      // A failed renewal and a signed-out user both go back to the sign-in screen.
      if (authResult instanceof AuthFailure || Intrinsics.areEqual(authResult, AuthSignedOut.INSTANCE)) {

         AppLogger.warn("DashboardActivity", "ReAuth Failed, user must re-login");

         // The flag is set before login starts and the activity finishes.
         activity.handlingAuthError = true;

         GarrinixLoginUtil.startLogin(activity, true, null, AccountOperation.NEW_LOGIN);
         activity.finish();
      } else if (Intrinsics.areEqual(authResult, AuthSuccess.INSTANCE)) {
         AppLogger.info("DashboardActivity", "ReAuth Successful, we should re-load the dashboard");

         BaseHiltFragment fragment = activity.dashboardFragment;
         // The reload and the filter reset happen only while the fragment is attached. Otherwise a
         // success changes nothing.
         if (fragment != null && fragment.isAttached()) {
            DashboardWebViewFragment webViewFragment = activity.dashboardFragment;
            if (webViewFragment != null) {
               Logger logger = Loggers.DEFAULT;
               logger.debug("FILTER_DEBUG", "reload dashboard %s", "window.birstmobile.reloadPage();");
               webViewFragment.evaluateScript("window.birstmobile.reloadPage();");
            }

            activity.resetFilterState(true, false, true);
         }
      } else {
         // Any result other than the three above throws, so each new result type must be handled
         // above.
         throw new IllegalMdmSettingException(0);
      }

      return Unit.INSTANCE;
   }
}
