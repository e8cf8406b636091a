/*
 * Returns the Hilt entry point ComponentHolder from the application behind the given context,
 * after checking that the application is a generated component holder.
 */
package unnamed;

import android.app.Application;

import com.branerix.android.appcore.base.AcBaseApplication;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class ApplicationComponentFactory {
   public static Object fromApplication(AcBaseApplication appContext) {
      Object[] args = new Object[1];
      Application application = Contexts.getApplication(appContext);
      boolean isHolder = application instanceof GeneratedComponentManagerHolder;
      args[0] = application.getClass();
      // Fails with the formatted message when the application does not implement
      // GeneratedComponentManagerHolder; the args array is filled first to supply the application
      // class for the %s.
      Preconditions.checkState(isHolder, "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s", args);
      ((GeneratedComponentManagerHolder) application).generatedComponent();
      return EntryPoints.get(application, ComponentHolder.class);
   }
}
