/*
 * Packs many small actions into one function object: kind picks a branch in invoke, and payload is
 * cast to whatever that branch needs, so a payload of the wrong type throws. Branches build
 * helpers, factories and fragments, read arguments, tokens and user ids, validate server form
 * fields into LiveData error holders, or run side effects. Constructing it does no work, and each
 * call to invoke repeats its branch.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.garrinix.android.dashboard.ui.DashboardDetailsDialogActivity
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity2
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity
import com.branerix.android.commonui.login.ui.CUILoginActivity
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.SavedStateViewModelFactory

/**
 * Kinds 17 and 19, negative kinds and any kind above 21 fall through to the else branch.
 */
class TaskDispatcher(@JvmField val payload: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Actions with no result return Unit. Any kind not listed returns null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 builds encrypted preferences from the EncryptionHelper under a fixed file
            // name.
            0 -> EncryptedPrefs.create(payload as EncryptionHelper, "encryption_preferences2")
            // Kind 1 returns the fragment's AcNewServerPlacement array from its placements
            // argument and throws IllegalStateException when the arguments or the placements are
            // missing.
            1 -> {
                val arguments = (payload as Fragment).arguments
                if (arguments != null) {
                    var placementArray: Any? = null
                    // On API 34 and above BundleCompat does the typed lookup, while older versions
                    // filter the raw parcelable array by hand.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        placementArray = BundleCompat.getParcelableArray(arguments, "placements", AcNewServerPlacement::class.java)
                    } else {
                        val parcelables = arguments.getParcelableArray("placements")
                        if (parcelables != null) {
                            val matching = ArrayList<Parcelable?>()
                            for (parcelable in parcelables) {
                                if (AcNewServerPlacement::class.java.isInstance(parcelable)) {
                                    matching.add(parcelable)
                                }
                            }
                            // An empty match list counts as missing, so an array that holds only
                            // other parcelable types ends in the exception below.
                            val found = if (matching.isEmpty()) null else matching
                            if (found != null) {
                                // Copy into an array whose runtime type is AcNewServerPlacement[]
                                @Suppress("UNCHECKED_CAST")
                                val typed = java.lang.reflect.Array.newInstance(
                                    AcNewServerPlacement::class.java,
                                    found.size
                                ) as Array<Any?>
                                found.forEachIndexed { index, item ->
                                    typed[index] = item
                                }
                                placementArray = typed
                            }
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val placements = placementArray as Array<AcNewServerPlacement>?
                    if (placements != null) {
                        return placements
                    }
                }
                throw IllegalStateException("")
            }
            // Kind 2 gives the current session's access token, or null when there is no session.
            2 -> ((payload as AppContainer).loginStateRepository as SessionRepository2).session?.accessToken
            // Kind 3 blocks the calling thread until the login check finishes on the Default
            // dispatcher.
            3 -> runBlocking(Dispatchers.Default) { (payload as GarrinixLoginRequirementChecker).invoke() }
            // Kind 4 throws unless the dashboard config has a user id.
            4 -> (payload as GarrinixDashboardRepository).configStore.userId
                ?: throw IllegalStateException("Cannot provide GarrinixUserData repository - unknown user.")
            5 -> (payload as GetStartedDataProtectionFragment).getString(StringIds.cui_get_started_data_protection_description)
            // Kind 6 throws if the fragment is not attached, since requireActivity fails, or if
            // its host is not a CUIGetStartedActivity.
            6 -> (payload as Fragment).requireActivity() as CUIGetStartedActivity
            7 -> {
                val activity = payload as CUILoginActivity
                // Kind 7 makes a SavedStateViewModelFactory tied to the activity's saved state,
                // with no default arguments.
                SavedStateViewModelFactory(activity.application, activity, null)
            }
            8 -> {
                // Kind 8 checks both fields and publishes both errors before combining them, so
                // every error shows at once, and it returns true only when both fields pass.
                val viewModel = payload as ServerSettingsViewModel
                val serverData = viewModel.serverDraft
                val context: Context = viewModel.getApplication()
                val configuration: CUIServerSettingsConfiguration = viewModel.fragmentArgs.configuration
                val serverNameErrorData = viewModel.errorLive
                val serverURLErrorData = viewModel.urlErrorLive
                val serverName = serverData.name
                // A null or empty-text name sets the cannot-be-empty message, and a valid name
                // writes null, which clears any earlier error.
                val nameError = if (serverName == null || StringChecks.isEmptyText(serverName)) {
                    context.getString(ServerStrings.cui_servers_error_field_cannot_be_empty)
                } else {
                    null
                }
                serverNameErrorData.value = nameError
                val nameValid = nameError == null
                val urlError = ServerUrlChecks.validateServerURL(serverData.url, context, configuration)
                serverURLErrorData.value = urlError
                urlError == null && nameValid
            }
            9 -> (payload as ServerPlacementDialog).getString(R.string.cui_servers_section_picker_description)
            10 -> (payload as Fragment).requireActivity() as ServerSettingsActivity
            11 -> {
                // Kind 11 reads the config parcelable, where requireArguments throws when there
                // are no arguments and a missing key throws IllegalArgumentException.
                BundleCompat.getParcelable(
                    (payload as ThemedStyleProvider).requireArguments(),
                    "config",
                    WhatsNewScreenConfiguration::class.java
                ) ?: throw IllegalArgumentException("Required value was null")
            }
            12 -> {
                // Kind 12 builds a detail fragment whose arguments are the activity intent's
                // extras bundle itself.
                val extras = (payload as DashboardDetailsDialogActivity).intent.extras
                val fragment = DashboardDetailsFragment()
                fragment.arguments = extras
                fragment
            }
            // Kinds 13 to 15 run side effects and return Unit.
            13 -> {
                (payload as ScopedViewModel).launchCollectors()
                Unit
            }
            14 -> {
                Toast.makeText(payload as Context, "Add notification not implemented yet", Toast.LENGTH_LONG).show()
                Unit
            }
            15 -> {
                (payload as NotificationManagerActivity2).finish()
                Unit
            }
            // Kind 16 appends a random UUID to the prefix, so "job-" becomes job- followed by 36
            // characters.
            16 -> (payload as String) + UUID.randomUUID()
            18 -> {
                // Kind 18 only checks the payload type: the wrong type throws, and otherwise it
                // returns Unit.
                payload as NotificationSettingsViewModel
                Unit
            }
            // Kind 20 runs the list's first element as a function and returns its result, and an
            // empty list throws IndexOutOfBoundsException.
            20 -> ((payload as ArrayList<*>)[0] as () -> Any?).invoke()
            // Kind 21 runs the function but discards its result.
            21 -> {
                (payload as () -> Any?).invoke()
                Unit
            }
            // The other kinds are library code, parked in TaskDispatcherLibraryRoles.kt.
            else -> null
        }
    }
}
