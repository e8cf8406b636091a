package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the application component for Hilt_GarrinixApplication's component manager, which calls
 * it once. The context module holds the application; the other modules hold no state.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent2(null, new SplitInstallPreferences(application), null, null, null);
    }
}
