package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Generated Hilt base fragment that uses ComponentManager for dependency injection.
abstract class HiltBaseFragment : Fragment(), ComponentOwner {

    private var contextWrapper: ComponentContextWrapper? = null
    private var contextAttached = false
    @Volatile private var componentManager: ComponentManager? = null
    private val lock = Any()
    private var injected = false

    override fun getContext(): Context? {
        // Before attachment there is no wrapper to hand out, unless the fragment-context flag was
        // recorded as enabled.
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
        // A repeated attach must come from the same activity, since the wrapper built first stays
        // bound to its context.
        HiltPreconditions.checkState(
            ctx == null || ComponentManager.findActivity(ctx) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectIfNeeded()
    }

    final override fun componentManager(): ComponentManager {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextWrapper(super.getContext(), this)
            // The flag is read only when the wrapper is first built, so later contexts never
            // change it.
            contextAttached = FragmentContextFlag.isFlagEnabled(super.getContext())
        }
    }

    open fun injectIfNeeded() {
        // Both onAttach overloads call this; the flag keeps injection to once per instance.
        if (!injected) {
            injected = true
            val component = generatedComponent() as MultiListenerHolder
            garrinixBus = AppComponent2.eventBus(component.primary)
        }
    }

    abstract fun onFragmentReady()
    abstract fun onInjected()
    abstract fun onEvent(event: String, value: Int, flag: Boolean)

    lateinit var garrinixBus: EventBus2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so injectIfNeeded has already set garrinixBus; otherwise
        // this lateinit read would throw.
        garrinixBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        garrinixBus.unregister(this)
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ContextWrappers.wrapFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context that wraps this fragment's component.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()
}
