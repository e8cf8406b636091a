/*
 * Routes each invoke(p) call to one body picked by switchId, casting the captured target and the
 * argument p to the types that body expects, so a mismatched pair fails with ClassCastException at
 * the cast. Most bodies react to a UI event (a back press, scan results, an animated value or a
 * one-shot AsyncResult event) by updating LiveData, navigating or showing a dialog, and then
 * return Unit. A few return something else: case 2 a JSON string, case 22 a copied entity, and
 * cases 7 and 16 null. Cases 1, 3 and 25 start a suspend block on the Continuation passed as p and
 * return COROUTINE_SUSPENDED if the block suspends. Ids with no branch fall through to null.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity2
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import com.branerix.android.appcore.serversettings.storage.conversion.AcServerAdapter
import com.branerix.android.commonui.core.uicomponents.CUICroppedImageView
import com.branerix.android.commonui.core.uicomponents.CUIImageView
import com.branerix.android.commonui.core.uicomponents.CUIImageViewInCircle
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity
import com.branerix.android.commonui.serversettings.CUIServerSettingsAddServerPicker
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import com.branerix.android.commonui.serversettings.sharing.CUIServerSharingBroadcastReceiver
import com.squareup.moshi.Moshi
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Shared implementation of several small function objects; [switchId] selects which body runs
 * against the captured [target].
 */
class DispatchLambda(val target: Any, val switchId: Int) : (Any?) -> Any? {
    /**
     * The result depends on the branch, so a caller must read it according to the switchId it
     * built this object with. A coroutine branch may hand back COROUTINE_SUSPENDED instead of a
     * value.
     */
    override fun invoke(p: Any?): Any? {
        when (switchId) {
            0 -> {
                val callback = p as OnBackPressedCallback
                val target = target as AcMainLoginScreenActivity
                val viewModel = target.viewModel3
                // Set to false on every back press, whether or not the press is then forwarded.
                viewModel.loggedInFlow.value = false
                val pinJob = viewModel.pinState
                // This is read before pinState.cancel(null) runs, so the decision uses the pin state
                // from before that call.
                val isPinRequired = pinJob != null && pinJob.isActive
                viewModel.pinState?.cancel(null)
                // The press is forwarded only when no active pin job existed. Otherwise the press
                // just cancels that job and is consumed here.
                if (!isPinRequired) {
                    // Let the dispatcher handle the back press without this callback.
                    callback.isEnabled = false
                    target.onBackPressedDispatcher.onBackPressed()
                    // Turned back on right away, so the next back press reaches this callback
                    // again. Without it the callback would stay off after the first forward.
                    callback.isEnabled = true
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = p as Continuation<Any?>
                val target = target as CoroutineHost
                val block = SuspendDispatchLambda(target, 1)
                // The block runs inside withContext on the target's dispatcher.
                // startCoroutineUninterceptedOrReturn starts it on the calling thread, and the
                // switch to the dispatcher happens inside withContext.
                val withDispatcher: suspend () -> Any? = { withContext(target.dispatcher, block) }
                val result = withDispatcher.startCoroutineUninterceptedOrReturn(continuation)
                // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends and is
                // later resumed through continuation. A result that is ready at once is dropped,
                // and Unit is returned.
                if (result === COROUTINE_SUSPENDED) return result
                else return Unit
            }
            2 -> {
                val server = p as AcIServer
                val target = target as AcServerSettingsActivity
                target.viewModel
                // Only a ServerEntry reaches serialization. Any other AcIServer implementation
                // throws ClassCastException here.
                val entry = server as ServerEntry
                // A new Moshi instance is built on each call, with AcServerAdapter registered
                // ahead of Moshi's built-in adapters.
                val moshi = Moshi.Builder().add(AcServerAdapter()).build()
                return moshi.adapter(ServerEntry::class.java).toJson(entry)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = p as Continuation<Unit>
                val target = target as DatabaseHelper
                val clearAllTables: suspend DatabaseHelper.() -> Unit = { clearAllTables() }
                // Returns COROUTINE_SUSPENDED if clearAllTables suspends, or its completed result
                // otherwise.
                return clearAllTables.startCoroutineUninterceptedOrReturn(target, continuation)
            }
            4 -> {
                val value = p as Boolean
                val target = target as FlagEventHolder
                // The flag is inverted: p = true posts an AsyncResult holding false, and p = false
                // posts one holding true.
                target.flagEvent.value = AsyncResult(!value)
                return Unit
            }
            5 -> {
                // The barcodes the scanner found in a camera frame, as the frame's outcome.
                @Suppress("UNCHECKED_CAST")
                val barcodes = p as List<DetectedBarcode>
                @Suppress("UNCHECKED_CAST")
                val target = target as MutableLiveData<AsyncResult<ScanOutcome>>
                // The second ScanOutcome argument is null in this branch. toTypedArray copies the
                // list into a new array for the decoding result.
                target.value = AsyncResult(ScanOutcome(BarcodeDecodingResult(barcodes.toTypedArray(), ImageType.CAMERA), null))
                return Unit
            }
            6 -> {
                // The barcodes the scanner found in a picked picture, as the picture's outcome.
                @Suppress("UNCHECKED_CAST")
                val barcodes = p as List<DetectedBarcode>
                @Suppress("UNCHECKED_CAST")
                val target = target as MutableLiveData<AsyncResult<ScanOutcome>>
                // Same as the camera branch; only the ImageType differs.
                target.value = AsyncResult(ScanOutcome(BarcodeDecodingResult(barcodes.toTypedArray(), ImageType.BITMAP), null))
                return Unit
            }
            7 -> {
                val value = p as Float?
                val target = target as CUICroppedImageView
                // A null p is passed straight to the setter. This branch returns null rather than
                // Unit.
                CUICroppedImageView.setViewCornerRadiusInPixels(target, value)
                return null
            }
            8 -> {
                val event = p as AsyncResult<GetStartedAction>
                // getContentIfNotHandled() yields null when nothing is pending, and then no action runs.
                val action = event.getContentIfNotHandled()
                if (action != null) {
                    val target = target as CUIGetStartedActivity
                    when (action) {
                        GetStartedAction.POP_BACKSTACK -> {
                            target.supportFragmentManager.popBackStack()
                        }
                        GetStartedAction.CANCEL -> target.finish()
                        GetStartedAction.FINISH -> target.processStartIntent()
                        GetStartedAction.SHOW_PIN_FORCED_DIALOG -> {
                            val builder = AlertDialog.Builder(target)
                            // Title and message each fall back to their string resource only when
                            // their own setting is null, so either one can be overridden alone.
                            val title = target.settings.pinForcedTitle
                                ?: target.getString(StringIds.cui_get_started_pin_forced_title)
                            builder.setTitle(title)
                            val message = target.settings.pinForcedMessage
                                ?: target.getString(StringIds.cui_get_started_pin_forced_message)
                            builder.setMessage(message)
                            builder.setPositiveButton(android.R.string.ok, DialogDismissListener(7))
                            builder.show()
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val scanned = p as Boolean
                val target = target as GetStartedQrFragment
                // Only a true value advances to the next screen. The cast assumes the fragment is
                // hosted by CUIGetStartedActivity.
                if (scanned) (target.requireActivity() as CUIGetStartedActivity).requestNextScreen()
                return Unit
            }
            10 -> {
                val value = p as Float
                val target = target as CUIImageView
                // Hands the Float to CUIImageView's static helper together with the target view.
                // Case 11 does the same for CUIImageViewInCircle.
                CUIImageView.applyAnimatedValue(target, value)
                return Unit
            }
            11 -> {
                val value = p as Float
                val target = target as CUIImageViewInCircle
                CUIImageViewInCircle.applyAnimatedValue(target, value)
                return Unit
            }
            12 -> {
                val binding = p as SpannedTextBinding
                val target = target as SpannedText
                // Order: the text is applied to the binding first, and then its handler is set to
                // null.
                binding.setSpannedText(target)
                binding.setHandler(null)
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val event = p as AsyncResult<AcIServer>
                val target = target as CUIServerSettingsAddServerPicker
                val server = event.getContentIfNotHandled()
                // A server goes ahead if it has OAuth data or the configuration accepts basic
                // servers. For example, a server with null oAuthData under supportsBasicServers =
                // false falls to the error dialog below. A null server, meaning the event was
                // already handled, does nothing.
                if (server != null && (server.oAuthData != null || target.pickerModel.configuration.supportsBasicServers)) {
                    val navController = NavHostFragment.findNavController(target)
                    // The picker is popped before navigating, so the detail screen takes its place
                    // on the back stack instead of sitting above it.
                    navController.popBackStack()
                    val configuration: CUIServerSettingsConfiguration = target.pickerModel.configuration
                    navController.navigate(ServerDetailDirections(server, true, configuration))
                }
                else if (server != null) {
                    // Assumes pickerState currently holds an AddServerPickerState. A null or
                    // different value throws at this cast.
                    val mode = (target.pickerState.value as AddServerPickerState).mode
                    // Ordinal 0 picks the QR-code text and 1 the file text. Any other ordinal
                    // throws NoWhenBranchMatchedException.
                    val messageId = when (mode.ordinal) {
                        0 -> ServerStrings.cui_servers_basic_servers_not_supported_qr_code
                        1 -> ServerStrings.cui_servers_basic_servers_not_supported_file
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val message = target.getString(messageId)
                    val activity: FragmentActivity = target.requireActivity()
                    val builder = AlertDialog.Builder(activity)
                    builder.setIconAttribute(AttrIds.statusWarningIcon)
                    builder.setTitle(ServerStrings.cui_core_general_error_title)
                    builder.setMessage(message)
                    builder.setPositiveButton(android.R.string.ok, DialogDismissListener(9))
                    builder.setOnDismissListener(AddServerDialogListener(0))
                    builder.show()
                }
                return Unit
            }
            14 -> {
                val placement = p as AcNewServerPlacement
                val target = target as ServerPlacementDialog
                target.dismiss()
                // The dialog's activity-scoped view model, so the choice reaches the picker's observers.
                val viewModel = ViewModelProvider(target.requireActivity())[ServerPlacementViewModel::class.java]
                // LiveData.setValue delivers synchronously and must be called on the main thread.
                viewModel.placementResult.setValue(AsyncResult(placement))
                return Unit
            }
            15 -> {
                // A null event and an already-handled event both leave qrResult null, and nothing
                // happens.
                val event = p as AsyncResult<QrResult>?
                val qrResult = event?.getContentIfNotHandled()
                if (qrResult != null) {
                    val target = target as BaseServerSettingsFragment
                    val files = qrResult.files
                    // A null files list leads to the error dialog showing qrResult.errorMessage. A
                    // non-null list leads to sharing.
                    if (files == null) {
                        val message = qrResult.errorMessage!!
                        AlertDialog.Builder(target.requireContext())
                            .setTitle(R.string.cui_core_general_error_title)
                            .setMessage(message)
                            .show()
                    } else {
                        files.let {
                            // Because let is inline, this return leaves invoke itself. An empty
                            // list therefore returns Unit and opens no share sheet.
                            if (it.isEmpty()) return Unit
                            val shareIntent = Intent()
                            // Grants read access so the receiving app can open the content URIs
                            // that getSharedFileUri builds.
                            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            shareIntent.type = "image/png"
                            // One file uses ACTION_SEND with a single EXTRA_STREAM. Two or more
                            // use ACTION_SEND_MULTIPLE with an ArrayList of URIs in the same
                            // order, so three files give a list of three.
                            if (it.size == 1) {
                                shareIntent.action = Intent.ACTION_SEND
                                shareIntent.putExtra(Intent.EXTRA_STREAM, target.getSharedFileUri(it[0]))
                            } else {
                                shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(it.map { file -> target.getSharedFileUri(file) }))
                            }
                            val message = target.getString(R.string.cui_servers_share_server_qr_codes_message)
                            val context: Context = target.requireContext()
                            // Treated as cancelled until the broadcast receiver reports a chosen target.
                            ServerSharingState.result = ServerSharingResult.CANCELLED
                            // The IntentSender from this broadcast PendingIntent is sent when the
                            // user picks a chooser target, which is how
                            // CUIServerSharingBroadcastReceiver learns of the choice.
                            // FLAG_UPDATE_CURRENT reuses the existing PendingIntent for this
                            // request code and receiver, and FLAG_IMMUTABLE stops the sender from
                            // filling in its intent.
                            val chooserIntent = Intent.createChooser(
                                shareIntent,
                                message,
                                PendingIntent.getBroadcast(
                                    context,
                                    55,
                                    Intent(context, CUIServerSharingBroadcastReceiver::class.java),
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                ).intentSender
                            )
                            target.startActivity(chooserIntent)
                        }
                    }
                }
                return Unit
            }
            16 -> {
                p as Int?
                val target = target as ServerSettingsHolder
                if (target.state.value != null) throw ClassCastException()
                return null
            }
            17 -> {
                val notification = p as NotificationItem
                val target = target as NavController
                // Only the notification's id is passed on to the destination.
                target.navigate(OpenNotificationDirections(notification.id))
                return Unit
            }
            18 -> {
                val notification = p as NotificationItem
                val target = target as NotificationManagerActivity2
                val viewModel = target.viewModel
                // Compare-and-set loop that marks the notification as selected in the current state.
                while (true) {
                    val state = viewModel.uiState
                    val current = state.value
                    // compareAndSet(expected, new) succeeds only if the value is still current;
                    // otherwise the loop rereads and rebuilds the copy from the newer state.
                    if (state.compareAndSet(current, NotificationListViewState.copy(current, notification, null, 6))) break
                }
                // Reached only after one compareAndSet has succeeded.
                return Unit
            }
            22 -> {
                val entity = p as GarrinixNotificationCreateEntity
                val target = target as ScheduleNotificationFragment
                val cronFields = target.cronExpression
                // Fields are joined with single spaces and no trailing space; for example "0",
                // "30" and "9" give "0 30 9". A null cronExpression gives an empty string.
                val cronText = if (cronFields != null) {
                    buildString {
                        for (i in cronFields.fields.indices) {
                            append(cronFields.fields[i])
                            if (i != cronFields.fields.lastIndex) { append(" ") }
                        }
                    }
                } else { "" }
                // The selected spinner item must be a non-null String, or this cast throws.
                val timeZone = target.timeZoneSpinner.selectedItem as String
                // copy keeps every other field of the entity and replaces scheduleList with one
                // schedule built from the cron text and the time zone.
                return entity.copy(scheduleList = listOf(NotificationSchedule(null, null, cronText, timeZone, true)))
            }
            25 -> {
                val continuation = p as Continuation<*>
                val target = target as DatabaseHelper
                // As in case 3, the value returned is either COROUTINE_SUSPENDED or the completed
                // result of prepareVacuum.
                val prepareVacuum: suspend DatabaseHelper.() -> Any? = { prepareVacuum() }
                @Suppress("UNCHECKED_CAST")
                return prepareVacuum.startCoroutineUninterceptedOrReturn(target, continuation as Continuation<Any?>)
            }
        }
        // The remaining switch ids are library code, parked in DispatchLambdaLibraryRoles.kt.
        return null
    }
}
