/*
 * Hilt base fragment that creates its component manager lazily and injects fields on the first
 * attach. Both onAttach overloads call inject() to wrap the host context, then use the injected
 * flag so the generated component's injector runs only once. The fragment is cast to
 * AccountsViewModel for that injection, so any concrete subclass must be one. getContext and
 * onGetLayoutInflater hand out the component-aware wrapper, and the view model factory is routed
 * through Hilt's default fragment factories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends DataProtectionSettingsFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once under componentLock using double-checked locking. Because the field is
     * volatile, threads that skip the lock see the fully assigned manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Holds the result of the Hilt get-context fix flag. When true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Once a wrapper exists, the activity passed here must be the one the wrapper was built
        // on. A fragment re-attached to a different activity fails this check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag makes injection happen only once, even if both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            AccountsViewModel owner = (AccountsViewModel) this;
            injector.injectAccountsViewModel(owner);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        AccountsViewModel owner = (AccountsViewModel) this;
        injector.injectAccountsViewModel(owner);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned. Otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null check skips the lock on the common path. The inner check stops two
        // threads that both saw null from creating two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void inject() {
        // Only the first call builds the wrapper, so later calls keep the wrapper of the first
        // host context. The precondition in onAttach(Activity) checks that any later activity
        // matches it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
