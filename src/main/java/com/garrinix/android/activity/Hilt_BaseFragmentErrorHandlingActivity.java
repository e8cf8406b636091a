package com.garrinix.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garrinix.android.common.activity.abs.BaseFragmentActivity;

import unnamed.AppComponent;
import unnamed.WhiteLabelConfig;
import unnamed.AppSingletonComponent;
import unnamed.ErrorHandlingActivityComponent;

public abstract class Hilt_BaseFragmentErrorHandlingActivity extends BaseFragmentActivity {
  public boolean injected = false;

  public Hilt_BaseFragmentErrorHandlingActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Any context listener that calls inject(), including one registered by a superclass, runs
    // this override. The flag keeps the field assignments to one pass.
    if (!injected) {
      injected = true;
      ErrorHandlingActivityComponent component = (ErrorHandlingActivityComponent) generatedComponent();
      BaseFragmentErrorHandlingActivity activity = (BaseFragmentErrorHandlingActivity) this;
      AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
      activity.sharedDependency = AppSingletonComponent.provideSharedDependency(singletonComponent);
      // appConfig is read once through its provider here.
      activity.appConfig = (WhiteLabelConfig) singletonComponent.appConfigProvider.get();
    }
  }
}
