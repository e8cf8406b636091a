/*
 * Holds the app-wide component through an ApplicationComponentManager fed by AppComponentSupplier,
 * which builds the component on first use. generatedComponent and componentManager both go through
 * that single manager. onCreate resolves the component once, before the base class's own onCreate
 * runs.
 */
package com.garrinix.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.AppComponentSupplier;
import unnamed.GarrinixAppComponent;

public abstract class Hilt_GarrinixApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));
  public boolean injected = false;

  @Override
  public final Object generatedComponent(){
    return componentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final void onCreate() {
    // The flag limits the lookup to the first onCreate call.
    if (!injected) {
      injected = true;
      // The application has no members to inject; only the component is resolved.
      GarrinixAppComponent component = (GarrinixAppComponent) componentManager.generatedComponent();
    }
    super.onCreate();
  }
}
