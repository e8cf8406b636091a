package unnamed;

import android.app.Application;

import com.branerix.android.appcore.base.AcBaseApplication;

public abstract class ApplicationComponentFactory {
   static Object fromApplication(AcBaseApplication appContext) {
      Object[] args = new Object[1];
      Application application = ContextUtil.getApplication(appContext);
      boolean isHolder = application instanceof ComponentOwner;
      args[0] = application.getClass();
      // The check runs before the cast, so a non-Hilt application fails with its class named
      // instead of with a ClassCastException.
      StateChecks.checkState(isHolder, "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s", args);
      ((ComponentOwner) application).generatedComponent();
      return ServiceLocator.get(ComponentHolder.class, application);
   }
}
