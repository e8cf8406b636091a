/*
 * Static lifecycle helpers for activities. One forwards an event to an activity's lifecycle
 * source. The other registers activity callbacks and adds a tagged report fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.core.app.ComponentActivity;

public abstract class LifecycleReporting {

   public static void dispatchEvent(Activity activity, LifecycleEvent event) {
      NullChecks.checkParameter(event, "event");
      // Nothing happens unless the activity exposes a lifecycle source that is an EventReceiver;
      // other activities drop the event silently.
      if(activity instanceof LifecycleOwnerRef) {
         LifecycleSource source = ((LifecycleOwnerRef)activity).getLifecycleSource();
         if(source instanceof EventReceiver) {
            ((EventReceiver)source).receiveEvent(event);
         }
      }

   }

   public static void installLifecycleDispatcher(ComponentActivity activity) {
      // The callbacks are registered on every call, before the fragment check below.
      activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag lookup stops a repeated call from adding a second fragment.
      // executePendingTransactions attaches the fragment right away instead of on a later pass.
      if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         fragmentManager.executePendingTransactions();
      }

   }
}
