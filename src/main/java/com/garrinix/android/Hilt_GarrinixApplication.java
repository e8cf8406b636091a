package com.garrinix.android;

import unnamed.ActivityComponentHelper;
import unnamed.GarrinixAppComponent;
import unnamed.ComponentManager;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;

public abstract class Hilt_GarrinixApplication extends BaseApplication implements ComponentOwner {
  public final ComponentManager componentManager = new ComponentManager(new ActivityComponentHelper(this));
  public boolean injected = false;

  @Override
  public final Object generatedComponent(){
    return componentManager.generatedComponent();
  }

  @Override
  public final ComponentManagerProvider componentManager() {
    return componentManager;
  }

  @Override
  public final void onCreate() {
    // The flag keeps the component lookup to one pass if onCreate runs again.
    if (!injected) {
      injected = true;
      // The application has no members to inject; only the component is resolved.
      GarrinixAppComponent component = (GarrinixAppComponent) componentManager.generatedComponent();
    }
    // The component is resolved before the base application's own onCreate runs.
    super.onCreate();
  }
}
