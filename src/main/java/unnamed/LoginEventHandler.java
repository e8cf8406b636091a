package unnamed;

import android.net.Uri;

import com.garrinix.android.login.ui.GarrinixLoginActivity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

public final class LoginEventHandler {
   public final GarrinixLoginActivity activity;
   public DeepLinkEvent deepLinkEvent;
   public final Uri targetUri;

   public LoginEventHandler(GarrinixLoginActivity activity, Uri targetUri) {
      this.activity = activity;
      this.targetUri = targetUri;
   }

   /**
    * Acts only while a deep link is pending. With no deep link event yet, server info for the target URI
    * is fetched. Otherwise the deep link is looked up.
    */
   @Subscribe
   public final void onLoginStateChanged(LoginStateGarrinixEvent loginStateGarrinixEvent) {
      Intrinsics.checkNotNullParameter(loginStateGarrinixEvent, "loginStateGarrinixEvent");
      GarrinixLoginActivity activity = this.activity;
      if (activity.deepLinkPending) {
         DeepLinkEvent deepLinkEvent = this.deepLinkEvent;
         if (deepLinkEvent == null) {
            activity.fetchServerInfo(this.targetUri);
         } else {
            activity.startDeepLinkLookup(deepLinkEvent);
         }
      }

   }

   /**
    * Passes deepLinkEvent on even when it is null.
    */
   @Subscribe
   public final void onSpaceChanged(SpaceChangedEvent event) {
      GarrinixLoginActivity activity = this.activity;
      if (activity.deepLinkPending) {
         activity.resolveDeepLinkDashboard(this.deepLinkEvent);
      }

   }
}
