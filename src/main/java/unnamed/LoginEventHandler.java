package unnamed;

import android.net.Uri;

import com.garrinix.android.login.ui.GarrinixLoginActivity;

public final class LoginEventHandler {
   public final GarrinixLoginActivity activity;
   public jf0 pendingSpace;
   public final Uri targetUri;

   public LoginEventHandler(GarrinixLoginActivity activity, Uri targetUri) {
      this.activity = activity;
      this.targetUri = targetUri;
   }

   /**
    * Acts only while a deep link is pending. With no pending space, server info for the target URI
    * is fetched. Otherwise the deep link is looked up in that space.
    */
   @WL1
   public final void onLoginStateChanged(LoginSuccessEvent loginStateGarrinixEvent) {
      JJ0.h(loginStateGarrinixEvent, "loginStateGarrinixEvent");
      GarrinixLoginActivity activity = this.activity;
      if (activity.deepLinkPending) {
         jf0 pendingSpace = this.pendingSpace;
         if (pendingSpace == null) {
            activity.fetchServerInfo(this.targetUri);
         } else {
            activity.startDeepLinkLookup(pendingSpace);
         }
      }

   }

   /**
    * Passes pendingSpace on even when it is null.
    */
   @WL1
   public final void onSpaceChanged(SpaceChangedEvent event) {
      GarrinixLoginActivity activity = this.activity;
      if (activity.deepLinkPending) {
         activity.resolveDeepLinkDashboard(this.pendingSpace);
      }

   }
}
