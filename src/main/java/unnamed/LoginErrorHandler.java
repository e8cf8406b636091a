/*
 * A coroutine block run for each collections state the login activity receives. When collections
 * have loaded and a deep link is pending but not yet handled, it opens the listener's pending
 * target with the loaded collections; on the error state it shows a long toast; any other state
 * throws IllegalMdmSettingException. invoke makes a fresh copy per state through create and runs
 * its body straight away, since the body never suspends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import android.widget.Toast;

import com.garrinix.android.R;
import com.garrinix.android.login.ui.GarrinixLoginActivity;

public final class LoginErrorHandler extends SuspendLambda implements Function2 {
   public final GarrinixLoginActivity activity;
   /**
    * Set by create to the state being handled; invokeSuspend reads it back as a RequestBody.
    */
   public Object result;

   public LoginErrorHandler(GarrinixLoginActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      RequestBody collectionsState = (RequestBody) state;
      LoginErrorHandler handler = (LoginErrorHandler) this.create((Continuation) continuation, collectionsState);
      Unit unit = Unit.INSTANCE;
      // invoke returns Unit whatever invokeSuspend gives back, which holds because the body never
      // returns COROUTINE_SUSPENDED.
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object result) {
      LoginErrorHandler handler = new LoginErrorHandler(this.activity, continuation);
      handler.result = result;
      return handler;
   }

   @Override
   public final Object invokeSuspend(Object paramObjectResult) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(paramObjectResult);
      RequestBody state = (RequestBody) this.result;
      if (state instanceof CollectionsLoaded) {
         // A deep link is opened only while pending is true and handled is false; a null listener
         // or a null pendingSpace skips it without any message.
         if (this.activity.deepLinkPending && !this.activity.deepLinkHandled) {
            LoginEventHandler listener = this.activity.deepLinkListener;
            if (listener != null) {
               DeepLinkTarget target = listener.pendingSpace;
               if (target != null) {
                  this.activity.openDeepLinkDestination(target, ((CollectionsLoaded) state).collections);
               }
            }
         }
      } else if (Intrinsics.areEqual(state, CollectionsError.INSTANCE)) {
         int transparentColor = GarrinixLoginActivity.transparentColor;
         // Duration 1 is Toast.LENGTH_LONG.
         Toast.makeText(this.activity, R.string.error_loading_dashboard_collections, 1).show();
      } else {
         // Only the loaded and error states are handled; every other state ends the block with
         // this exception.
         throw new IllegalMdmSettingException(0);
      }

      return Unit.INSTANCE;
   }
}
