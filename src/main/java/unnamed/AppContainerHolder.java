/*
 * Static helpers for Compose code that fetch the app-wide container, failing fast when it is
 * absent, and read string resources through the composition's current Context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppContainerHolder {
   public static AppContainer getAppContainer() {
      AppContainer instance = AppContainer.getInstance();
      if (instance == null) {
         throw new IllegalStateException("Example app container was not initialized!");
      }
      return instance;
   }

   public static final String getStringResource(int resid, Composer composer) {
      // The configuration local is consumed only so that the result depends on configuration
      // changes; its value is unused.
      composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(resid);
   }
}
