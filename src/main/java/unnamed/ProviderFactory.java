package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Builds the providers of the application component: each one hands the component and an id to a
 * SwitchingProvider. A scoped provider builds its object once and keeps it; an unscoped one builds
 * a new object on every get.
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static Provider newProvider(AppComponent2 component, int id) {
        return new SwitchingProvider(component, id, 1);
    }

    public static Provider newScopedProvider(AppComponent2 component, int id) {
        return DoubleCheck.provider(new SwitchingProvider(component, id, 1));
    }
}
