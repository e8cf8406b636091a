/*
 * Supplies three lazy values for a splash activity, chosen by index. Index 0 fetches a
 * SplashViewModel from the activity's model store. Index 1 returns the activity's splash config.
 * Any other index constructs a new SplashViewModel for the application.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.app.Application;

import com.branerix.android.commonui.splashscreen.CUISplashActivity;

public final class SplashActivityProvider implements Function0 {

    public final int index;
    public final CUISplashActivity activity;


    public SplashActivityProvider(CUISplashActivity activity, int i) {
        index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CUISplashActivity activity = this.activity;
        switch (this.index) {
            case 0:  {
                int i = CUISplashActivity.DEFAULT_MODE;
                // The index 2 instance acts as the factory's creator, so when the store has no
                // model it is built through the default branch.
                SplashActivityProvider splashActivityProvider = new SplashActivityProvider(activity, 2);
                ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(splashActivityProvider);
                ModelStore modelStore = activity.getModelStore();
                CreationData creationData = activity.getCreationData();
                IncludedLayouts includeInfo = new IncludedLayouts(modelStore, viewModelFactory2, creationData);
                zN0 viewModelClass = KotlinClassLookup.forClass(SplashViewModel.class);
                String canonicalName = viewModelClass.a();
                // The key needs a canonical name; local and anonymous classes have none and are
                // rejected.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default key prefix followed by the canonical name, so every
                // request for this class shares one stored model.
                return (SplashViewModel) includeInfo.getModel(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            }
            case 1:  {
                int i = CUISplashActivity.DEFAULT_MODE;
                return activity.createSplashConfig();
            }
            default : {
                int i = CUISplashActivity.DEFAULT_MODE;
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new SplashViewModel(application);
            }
        }
    }
}
