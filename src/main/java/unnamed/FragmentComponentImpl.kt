package unnamed

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * The fragment component: what a fragment's generatedComponent() hands out. It is built from the
 * activity component for one fragment and gives the fragment the application's component, from
 * which the fragment takes what it injects.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: AppComponent2,
    @JvmField val activityComponent: AppComponent,
    @JvmField val fragment: Fragment,
) : FragmentComponent, FragmentInjector, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {

    // jobs: Hilt's getFragmentFactory asks the fragment component for the view model factory of the
    // fragment's own view models: the activity component's, as Hilt builds it
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory

    /**
     * What the activity component's fragmentComponentBuilder() returns.
     */
    // getstarted: the get-started pages and the PIN screen take the app's resource sets (their
    // view models come from the Hilt factory)
    override fun injectGetStartedIntroPage(fragment: GetStartedIntroPage) {
        fragment.getStartedResources = AppResources(2)
    }

    override fun injectAppIconFragment(fragment: AppIconFragment) {
        fragment.commonResources = AppResources(3)
    }

    override fun injectAccountsViewModel(fragment: AccountsViewModel) {
    }

    override fun injectPinScreenFragment(fragment: PinScreenFragment) {
    }

    class Builder(
        private val singletonComponent: AppComponent2,
        private val activityComponent: AppComponent,
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): FragmentComponent =
            FragmentComponentImpl(singletonComponent, activityComponent, checkNotNull(fragment) { "fragment is not set" })
    }
}
