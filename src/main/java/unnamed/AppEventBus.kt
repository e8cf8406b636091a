package unnamed

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The app's event bus: greenrobot's EventBus, on which every screen
 * registers from its base class. Screens without a @Subscribe method of their own or of a base
 * class have nothing to receive, so they are not handed to greenrobot, which refuses them.
 */
class AppEventBus : EventBus() {

    override fun register(subscriber: Any) {
        if (hasSubscribers(subscriber.javaClass)) super.register(subscriber)
    }

    override fun unregister(subscriber: Any) {
        if (isRegistered(subscriber)) super.unregister(subscriber)
    }

    private fun hasSubscribers(type: Class<*>): Boolean {
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            if (current.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) return true
            current = current.superclass
        }
        return false
    }
}
