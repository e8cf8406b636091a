/*
 * Fragment base that wraps its context in a ComponentContextWrapper and, on first attach, fills a
 * StoryTellerFragment's fields from the app-wide component. Both onAttach variants create the
 * wrapper if it is absent and then inject. The injected flag limits injection to once per
 * instance. getContext and the layout inflater both hand out the wrapped context, so views
 * inflated here see it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase extends DashboardWebViewFragment {
    public ComponentContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // A wrapper built for one activity must not serve another. Attaching with no wrapper yet,
        // or reattaching to the same activity, passes.
        if (!(componentContextWrapper == null || ComponentManager.unwrapActivity(componentContextWrapper) == activity)) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // getContext reads this flag to decide whether to build a wrapper when the fragment
            // has no host context.
            this.contextReady = FragmentContextFlag.isFlagEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, the method returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the work, so a second attach, through either onAttach, skips injection.
            this.injected = true;
            StoryTellerFragmentInjector injector = (StoryTellerFragmentInjector) generatedComponent();
            // This cast means the base works only when the concrete class is StoryTellerFragment;
            // any other subclass fails here with ClassCastException.
            StoryTellerFragment storyTellerFragment = (StoryTellerFragment) this;
            AppComponent2 appComponent2 = ((FragmentComponentImpl) injector).singletonComponent;
            storyTellerFragment.storyRepository = AppComponent2.storyRepository(appComponent2);
            storyTellerFragment.storyPreferences = AppComponent2.storyPreferences(appComponent2);
            storyTellerFragment.storyAnalytics = AppComponent2.storyAnalytics(appComponent2);
            storyTellerFragment.storyNavigator = AppComponent2.storyNavigator(appComponent2);
            storyTellerFragment.storyRenderer = AppComponent2.storyRenderer(appComponent2);
            storyTellerFragment.storyExporter = AppComponent2.storyExporter(appComponent2);
            storyTellerFragment.appContainer = (AppContainer) appComponent2.appContainerProvider.get();
            storyTellerFragment.storyFormatter = AppComponent2.storyFormatter(appComponent2);
            storyTellerFragment.buildFlags = (BuildFlags) appComponent2.buildFlagsProvider.get();
            AppComponent2.storyScheduler(appComponent2);
            storyTellerFragment.storyDiskCacheManager = AppComponent2.storyDiskCacheManager(appComponent2);
        }
    }
}
