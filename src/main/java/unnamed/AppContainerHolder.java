package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AppContainerHolder {
   public static AppContainer getAppContainer() {
      AppContainer instance = AppContainer.instance;
      if (instance == null) {
         throw new IllegalStateException("Example app container was not initialized!");
      }
      return instance;
   }

   public static final String getStringResource(int resid, ComposerHandle composer) {
      composer.consume(AndroidCompositionLocals_androidKt.a);
      return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(resid);
   }
}
