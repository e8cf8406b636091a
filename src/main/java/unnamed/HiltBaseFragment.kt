/*
 * Sets up Hilt injection for a fragment: a lazily built FragmentComponentManager supplies the
 * generated component, from which injectIfNeeded takes the EventBus. Either onAttach overload
 * wraps the host context and then injects once, so the bus is set before onCreate registers the
 * fragment and onDestroy unregisters it. getContext, the layout inflater and the ViewModel factory
 * all go through Hilt's context wrapper or factory.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import org.greenrobot.eventbus.EventBus

// Generated Hilt base fragment that uses ComponentManager for dependency injection.
abstract class HiltBaseFragment : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Built once from the host context and reused on later attaches.
     */
    private var contextWrapper: Context? = null
    /**
     * Comes from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    private var contextAttached = false
    /**
     * Volatile so a manager written under the lock by one thread is visible to the unlocked first
     * check in another.
     */
    @Volatile private var componentManager: FragmentComponentManager? = null
    private val lock = Any()
    /**
     * Both onAttach overloads call injectIfNeeded; this flag makes only the first call take the
     * bus.
     */
    private var injected = false

    override fun getContext(): Context? {
        // With no host context, null is returned unless contextAttached is set; then the cached
        // wrapper is returned.
        if (super.getContext() == null && !contextAttached) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ctx = contextWrapper
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(
            ctx == null || FragmentComponentManager.findActivity(ctx) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectIfNeeded()
    }

    final override fun componentManager(): FragmentComponentManager {
        // The first check skips locking once the manager exists; the second, inside the lock,
        // stops two threads each creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    open fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the generated component is not a
            // FragmentComponentImpl.
            val component = generatedComponent() as FragmentComponentImpl
            garrinixBus = AppComponent2.getEventBus(component.singletonComponent)
        }
    }

    /** After the session was renewed. */
    open fun onFragmentReady() {}

    open fun onInjected() {}

    /** An error the host reports: its message, code and whether it is fatal. */
    open fun onEvent(event: String, value: Int, flag: Boolean) {}

    lateinit var garrinixBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so injectIfNeeded has already set garrinixBus; otherwise
        // this lateinit read would throw.
        garrinixBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate so the bus stops delivering to a destroyed
        // fragment.
        garrinixBus.unregister(this)
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wrapping the inflater's context lets inflated views reach this fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Calling this creates the component manager on first use.
     */
    final override fun generatedComponent(): Any = componentManager().generatedComponent()
}
