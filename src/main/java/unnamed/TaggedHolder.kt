/*
 * Packs several unrelated callbacks into one class whose role depends on which constructor built
 * it. Each constructor stores a kind and fills primary and secondary with the objects that role
 * needs, and the role's methods cast those fields back to the types they expect. The PIN callbacks
 * forward to a listener, and cancelling also dismisses the host. clearAllData vacuums a set of
 * data sources with logging, showResults drives the login screen, onComplete turns a SafetyNet
 * verify-apps result into a Boolean, and onMenuItemClick routes notification menu actions. No
 * method checks kind, so the fields must already hold the types that the called method casts to.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.BaseBundle
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.work.impl.WorkDatabase_Impl
import com.garrinix.android.R
import com.garrinix.android.login.ui.GarrinixLoginActivity
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Multi-purpose holder whose behaviour is selected by [kind]; [primary] and [secondary]
 * hold the objects used by that role.
 */
class TaggedHolder : PinScreenListener, PopupMenuItemListener, OnCompleteListener<Any?> {

    /**
     * Set by the dedicated constructors: 2 for data clearing, 7 for the PIN host, 13 for the
     * notification menu, 22 for backend lookup and 26 for the shared singleton. No method reads
     * it, so behaviour follows from what primary and secondary hold.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Holds the main role object: the data-source set, PIN host, notification id, Context,
     * coroutine scope or a map, depending on how the holder was built.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the second role object. For backend lookup it starts null, and the first
     * getBackendFactory call replaces it with the cached name-to-class map.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Takes secondary before primary, the reverse of the four-argument constructor, so callers
     * must pass arguments in this order.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Prepares the clearAllData role: primary is the set iterated there and secondary is the
     * logger it writes to.
     */
    constructor(dataSources: Set<*>, userRepository: SessionRepository, logger: AppLogger) {
        kind = 2
        primary = dataSources
        secondary = logger
    }

    /**
     * Reads the host's PIN listener once, at construction. Later PIN callbacks go to that stored
     * listener, not to whatever the host returns afterwards.
     */
    constructor(host: PinDialogHost) {
        kind = 7
        secondary = host.getPinListener()
        primary = host
    }

    /**
     * Leaves secondary null so that the first getBackendFactory call runs discovery.
     */
    constructor(context: Context) {
        kind = 22
        secondary = null
        primary = context
    }

    /**
     * Stores the adapter and notification id that onMenuItemClick casts back and acts on.
     */
    constructor(holder: NotificationAdapter, notificationId: String) {
        kind = 13
        secondary = holder
        primary = notificationId
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun getInstance(): TaggedHolder? {
            // Creates the kind-26 holder with two empty HashMaps on first use. Later calls return
            // the same object until something reassigns instance.
            if (instance == null) {
                val holder = TaggedHolder(26, false)
                holder.primary = HashMap<Any, Any>()
                holder.secondary = HashMap<Any, Any>()
                instance = holder
            }
            return instance
        }
    }

    /**
     * Forwards the cancellation to the listener before the host dismisses the PIN screen.
     */
    override fun onPinCancelled(fragment: CUIPINScreenFragment) {
        (secondary as PinScreenListener).onPinCancelled(fragment)
        (primary as PinDialogHost).dismissPinScreen()
    }

    override fun getPinLength(): Int {
        return (secondary as PinScreenListener).getPinLength()
    }

    override fun isPinValid(fragment: CUIPINScreenFragment, pin: CharArray): Boolean {
        return (secondary as PinScreenListener).isPinValid(fragment, pin)
    }

    override fun onPinScreenShown(fragment: CUIPINScreenFragment) {
        (secondary as PinScreenListener).onPinScreenShown(fragment)
    }

    suspend fun clearAllData(userId: Int?) {
        // Each element must be a DatabaseMaintenance, and secondary must be the logger.
        val iterator = (primary as Set<*>).iterator()
        while (iterator.hasNext()) {
            val dataSource = iterator.next() as DatabaseMaintenance
            // A failing vacuum is logged and the loop moves on, so one broken source does not stop
            // the rest. The final info line is logged even when some sources failed.
            try {
                (secondary as AppLogger).logDebug("Clearing data for $dataSource")
                dataSource.vacuum()
            } catch (e: Exception) {
                (secondary as AppLogger).logThrowable(e)
            }
        }
        (secondary as AppLogger).logInfo("All data has been cleared.")
    }

    fun showResults(results: ArrayList<String>) {
        // With an empty list the user gets a toast and the scan button is re-enabled through the
        // bus. Otherwise a picker fragment lists the names.
        val empty = results.isEmpty()
        val activity = secondary as GarrinixLoginActivity
        if (empty) {
            Toast.makeText(primary as GarrinixLoginActivity, "No text found, Please try again", Toast.LENGTH_LONG).show()
            activity.garrinixBus.post(ScanButtonEnabledEvent())
        } else {
            val fm = activity.supportFragmentManager
            val transaction = fm.beginTransaction()
            val callback = UserNameListener(activity)
            val fragment = UserNamePickerFragment()
            fragment.presenter = callback
            fragment.userNames = results
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            // Phones replace the main login container, and tablets replace the preview container.
            if (!activity.resources.getBoolean(R.bool.is_tablet)) {
                transaction.replace(R.id.login_fragment_container, fragment, null)
            } else {
                transaction.replace(R.id.login_fragment_preview_container, fragment, null)
            }
            // The back-stack entry lets Back return to the previous login fragment.
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved.
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
        }
        // Runs on both branches, so the progress dialog always closes.
        activity.progressDialog.hide()
    }

    override fun onForgotPin(fragment: CUIPINScreenFragment) {
        (secondary as PinScreenListener).onForgotPin(fragment)
    }

    override fun onPinScreenClosed(fragment: CUIPINScreenFragment) {
        (secondary as PinScreenListener).onPinScreenClosed(fragment)
    }

    /**
     * Reports true only when the task succeeded, its result is non-null and verify apps is on. The
     * block is launched in every case, so a failure still delivers false.
     */
    override fun onComplete(task: Task<Any?>) {
        val successful = task.isSuccessful()
        var granted = false
        if (successful) {
            val wrapper = task.getResult() as SafetyNetApi.VerifyAppsUserResponse?
            // A successful task carries a success status; the response tells whether verify apps is on.
            val resolved: Boolean = wrapper != null && wrapper.isVerifyAppsEnabled
            if (resolved) {
                granted = true
            }
        }
        val value: Boolean = granted
        // The consumer is called inside a coroutine launched in the primary scope. Delivery
        // therefore happens asynchronously on that scope's dispatcher, not inside this callback.
        val consumer = secondary as Consumer<Boolean>
        (primary as CoroutineScope).launch { consumer.accept(value) }
    }

    override fun onPinEntered(fragment: CUIPINScreenFragment, pin: CharArray) {
        (secondary as PinScreenListener).onPinEntered(fragment, pin)
    }

    override fun onMenuItemClick(item: MenuItem) {
        // Handle item selection.
        val notificationId = primary as String
        val holder = secondary as NotificationAdapter
        // Each known item passes the stored id to the host's shared view model. Any other item id
        // throws IllegalArgumentException.
        when (item.itemId) {
            R.id.menu_add_dashboard -> {
                val viewModel = holder.host.sharedViewModel
                viewModel.addDashboard(notificationId)
            }
            R.id.menu_delete -> {
                val viewModel = holder.host.sharedViewModel
                viewModel.deleteNotification(notificationId)
            }
            R.id.menu_run_now -> {
                val viewModel = holder.host.sharedViewModel
                viewModel.runNotification(notificationId)
            }
            else -> throw IllegalArgumentException("Unsupported menu action: $item")
        }
    }

    override fun onPinError(fragment: CUIPINScreenFragment, errorCode: Int?) {
        (secondary as PinScreenListener).onPinError(fragment, errorCode)
    }

    fun getBackendFactory(name: String): CctBackendFactory? {
        // Discovery runs only while secondary is null. After that the cached map, empty or not, is
        // reused and the package manager is not queried again.
        if ((secondary as Map<*, *>?) == null) {
            val context = primary as Context
            var metaData: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    metaData = if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        null
                    }
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }
            val backends: Map<String, String>
            // Missing meta-data, a missing package manager or NameNotFoundException all produce an
            // empty map, so every later lookup returns null.
            if (metaData == null) {
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // For example, a meta-data entry "backend:com.x.Factory" with the value "cct, alt"
                // maps both "cct" and "alt" to "com.x.Factory". Blank parts such as those in
                // "a,,b" are skipped.
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (part in names) {
                            val backendName = part.trim()
                            if (!backendName.isEmpty()) {
                                // substring(8) removes the eight-character "backend:" prefix,
                                // leaving the class name. A later key naming the same backend
                                // overwrites an earlier one.
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // An unknown backend name returns null before any reflection is attempted.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // The class needs a no-argument constructor, and a new instance is created on every
            // call rather than cached.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate ".plus(className)
        } catch (e: InvocationTargetException) {
            "Could not instantiate ".plus(className)
        }
        // Reached after any of the caught reflection failures, so callers see null, just as they
        // do for an unknown name.
        return null
    }

}
