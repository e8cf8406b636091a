/*
 * Drives a form that creates or shows a scheduled e-mail notification for a dashlet report or a
 * dashboard. onViewCreated binds the views, and initializeForm fills them with defaults on create
 * screens or from the loaded notification on view screens, reading its seven-field cron string and
 * report URL back into widgets. Schedule state lives in plain fields and in a CronExpression whose
 * fields array the schedule methods and validateAndSave overwrite in place. validateAndSave checks
 * the input, writes the cron fields and copies the form into scheduleViewModel.uiState. It then
 * creates or updates the notification through the activity-scoped shared view model, on dashboard
 * screens first through submitNotification, either directly or once a bookmark event arrives.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import android.content.ContextWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrinix.android.R
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity
import com.garrinix.android.notifications.ui.activity.ScheduleNotificationActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import unnamed.DashboardItem as DashletMenuItem
import unnamed.PromptList as PromptsRequestEntity
import unnamed.RecipientList as DeliveryEntity
import unnamed.ScheduleNotificationViewModel as NotificationSettingsSharedViewModel

/**
 * Implements GeneratedComponentManagerHolder itself. The onAttach overloads, getContext,
 * onGetLayoutInflater, componentManager and defaultViewModelProviderFactory together give the
 * fragment a component-bound context and view-model factory, and injectDependencies pulls
 * singletons from that component.
 */
class ScheduleNotificationFragment : Fragment(), GeneratedComponentManagerHolder {

    lateinit var numberOfRecordsEt: EditText
    lateinit var notificationNameEt: EditText
    lateinit var formatSpinner: AppCompatSpinner
    lateinit var timeZoneSpinner: AppCompatSpinner
    lateinit var monthSpinner: AppCompatSpinner
    lateinit var everyXHourSpinner: AppCompatSpinner

    lateinit var mondayCB: AppCompatCheckBox
    lateinit var tuesdayCB: AppCompatCheckBox
    lateinit var wednesdayCB: AppCompatCheckBox
    lateinit var thursdayCB: AppCompatCheckBox
    lateinit var fridayCB: AppCompatCheckBox
    lateinit var saturdayCB: AppCompatCheckBox
    lateinit var sundayCB: AppCompatCheckBox

    lateinit var everyXHourLayout: LinearLayout
    lateinit var timeLayout: RelativeLayout
    lateinit var monthSelectLayout: LinearLayout
    lateinit var dayOfWeekSelectLayout: LinearLayout
    lateinit var attachmentLayout: LinearLayout
    lateinit var timeLabelTv: TextView
    lateinit var timeValueTv: TextView
    lateinit var hourlyTv: TextView
    lateinit var dailyTv: TextView
    lateinit var weeklyTv: TextView
    lateinit var monthlyTv: TextView
    lateinit var addEmailTv: TextView
    lateinit var reportNameTv: TextView
    lateinit var reportNameTitleTv: TextView
    lateinit var collectionNameTv: TextView

    lateinit var subjectEt: EditText
    lateinit var bodyEt: EditText
    lateinit var includeDetailsSwitch: SwitchMaterial

    lateinit var emailRv: RecyclerView
    lateinit var dashboardListRelativeLayout: RelativeLayout
    lateinit var dashboardRv: RecyclerView
    lateinit var addDashboardTv: TextView
    lateinit var reportLayout: RelativeLayout

    lateinit var deleteNotificationButton: Button
    lateinit var runNowButton: Button
    lateinit var reportTypeLayout: ViewGroup

    var formatAdapter: ArrayAdapter<String>? = null
    var everyXHourAdapter: ArrayAdapter<String>? = null

    var emailAdapter: NotificationListAdapter? = null

    /**
     * Fragment-scoped, so it survives a view recreation but not the fragment. Every change in this
     * file replaces its uiState with a copy() of the request being built.
     */
    val scheduleViewModel: NotificationSettingsViewModel2 by viewModels()

    /**
     * Default start time. hourText, minuteText and secondText feed cron fields 2, 1 and 0 in
     * validateAndSave, and initializeForm overwrites all four from a saved cron string, e.g. "0 5
     * 14 ..." gives timeText "2:05 PM".
     */
    var timeText = "10:00 AM"
    var hourText = "10"
    var minuteText = "0"
    var secondText = "0"
    /**
     * Holds day names such as "MONDAY", added and removed by setDayChecked. Being a set, a day
     * checked twice keeps one entry, and validateAndSave turns the entries into cron day numbers.
     */
    val selectedDays = HashSet<String>()
    /**
     * Null until a show*Schedule method or applyScheduleType runs; validateAndSave reads it to
     * choose how the hour and day fields are written.
     */
    var scheduleType: ScheduleType? = null
    var dashletInfo: DashletMenuItem? = null
    /**
     * Created only in initializeForm. While it is null, setCronDayFields and the cron step of
     * validateAndSave write nothing.
     */
    var cronExpression: CronExpression? = null

    lateinit var garrinixCrashlyticsManager: CrashlyticsLogger
    lateinit var garrinixBus: EventBus
    lateinit var garrinixAppContainer: AppContainer
    lateinit var reportIv: ImageView
    /**
     * Recipient rows whose addresses validateAndSave checks and sends. initializeForm clears it
     * before refilling, so rebuilding the form does not duplicate rows.
     */
    val emailList = ArrayList<EmailEntity>()
    var dashboardSelection = ArrayList<Any>()
    /**
     * Set from the bulkNumRows query parameter of a saved dashlet URL; when non-null the format
     * spinner is preset to the bulk entry and the record count is shown.
     */
    var bulkNumRows: String? = null
    var notificationId: String? = null
    var screenType: NotificationScreenType? = null
    var dashboardId: String? = null
    var dashboardName: String? = null
    var reportId: String? = null
    var collectionName: String? = null
    val dashboardItems = ArrayList<NotificationDashboardItem>()
    /**
     * Set by validateAndSave so that onBookmarkCreated and submitNotification, which run later or
     * further down the same save, know whether to update or create.
     */
    var isUpdate = false

    /**
     * Activity-scoped, so it is the same instance the hosting activity and its other fragments
     * get; loads, creates and updates all go through it.
     */
    val scheduleNotificationSharedViewModel: NotificationSettingsSharedViewModel by activityViewModels()


    /**
     * The check passes on the first attach, when no wrapper exists, and on re-attach to the same
     * activity; a wrapper built around a different activity makes checkState throw.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Both onAttach overloads end with these two calls. Each is guarded, by the null wrapper
        // test and by isInjected, so reaching them from both overloads does no double work.
        ensureContextWrapper()
        injectDependencies()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectDependencies()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; EventBus throws when an object registers twice, so the
        // two calls must stay balanced.
        garrinixBus.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // All three argument keys are required together. Without them the failure is logged
        // through the crash logger and the host activity is finished.
        if (args != null && args.containsKey("DASHLET_INFO") && args.containsKey("KEY_NOTIFICATION_ID")
            && args.containsKey("KEY_NOTIFICATION_STATE")
        ) {
            args.getString("DASHLET_INFO")?.let {
                // The anonymous TypeToken subclass carries the target type for Gson.
                dashletInfo = Gson().fromJson(it, object : TypeToken<DashletMenuItem>() {}.type)
            }
            notificationId = args.getString("KEY_NOTIFICATION_ID", null)
            // BundleCompat reads the Serializable screen type in a way that works across platform
            // versions.
            screenType = BundleCompat.getSerializable(args, "KEY_NOTIFICATION_STATE", NotificationScreenType::class.java)
            return
        }
        garrinixCrashlyticsManager.logException(IllegalArgumentException("Trying to launch ScheduleNotificationFragment without arguments!"))
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_schedule_notification, container, false)
    }

    override fun onStop() {
        super.onStop()
        garrinixBus.unregister(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into the component context wrapper makes views inflated for this
        // fragment see that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        val currentActivity = requireActivity()
        // Only a DashboardNotificationActivity host is told that this form is on screen; other
        // hosts are left alone.
        if (currentActivity is DashboardNotificationActivity) {
            currentActivity.currentScreen = NotificationScreen.CREATE_DASHBOARD_NF_SCREEN
            currentActivity.dashboardViewModel.onFormShown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All lateinit views are bound first. setupListeners and initializeForm read them, so
        // those calls must stay after these lookups.
        notificationNameEt = view.findViewById(R.id.notification_name_et)
        reportNameTitleTv = view.findViewById(R.id.report_name_txt)
        reportNameTv = view.findViewById(R.id.report_name_value_txt)
        subjectEt = view.findViewById(R.id.subject_value_et)
        bodyEt = view.findViewById(R.id.body_value_et)
        addEmailTv = view.findViewById(R.id.add_email_txt)
        timeValueTv = view.findViewById(R.id.time_value_txt)
        timeLabelTv = view.findViewById(R.id.time_label_tv)
        formatSpinner = view.findViewById(R.id.spinner_format)
        timeZoneSpinner = view.findViewById(R.id.spinner_time_zone)
        monthSpinner = view.findViewById(R.id.spinner_monthly)
        everyXHourLayout = view.findViewById(R.id.layout_every_x_hour)
        everyXHourSpinner = view.findViewById(R.id.spinner_notification_every_x_hour)
        emailRv = view.findViewById(R.id.email_rv)
        hourlyTv = view.findViewById(R.id.hourly_txt)
        dailyTv = view.findViewById(R.id.daily_txt)
        weeklyTv = view.findViewById(R.id.weekly_txt)
        monthlyTv = view.findViewById(R.id.monthly_txt)
        timeLayout = view.findViewById(R.id.layout_time)
        monthSelectLayout = view.findViewById(R.id.layout_month_select)
        dayOfWeekSelectLayout = view.findViewById(R.id.layout_day_of_week)
        numberOfRecordsEt = view.findViewById(R.id.number_of_records_et)
        mondayCB = view.findViewById(R.id.monday_cb)
        tuesdayCB = view.findViewById(R.id.tuesday_cb)
        wednesdayCB = view.findViewById(R.id.wednesday_cb)
        thursdayCB = view.findViewById(R.id.thursday_cb)
        fridayCB = view.findViewById(R.id.friday_cb)
        saturdayCB = view.findViewById(R.id.saturday_cb)
        sundayCB = view.findViewById(R.id.sunday_cb)
        includeDetailsSwitch = view.findViewById(R.id.include_details_switch)
        deleteNotificationButton = view.findViewById(R.id.button_delete_notification)
        runNowButton = view.findViewById(R.id.button_run_now)
        reportIv = view.findViewById(R.id.img_report)
        attachmentLayout = view.findViewById(R.id.layout_attachment)
        collectionNameTv = view.findViewById(R.id.collection_name_value_txt)
        dashboardListRelativeLayout = view.findViewById(R.id.layout_dashboard_list)
        addDashboardTv = view.findViewById(R.id.add_dashboard_txt)
        dashboardRv = view.findViewById(R.id.dashboard_rv)
        reportLayout = view.findViewById(R.id.layout_report)
        reportTypeLayout = view.findViewById(R.id.layout_notification_format)
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed and
        // launched again for the next view.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectCoroutine(this))

        // Start collecting the shared actions only once per view model
        val viewModel = scheduleViewModel
        val sharedActionFlow = scheduleNotificationSharedViewModel.scheduleNotificationSharedActionFlow
        // getAndSet returns the old flag. The first view sees false and launches the collector in
        // viewModelScope, which outlives views; a recreated view sees true and skips, so shared
        // actions are not collected twice.
        if (!viewModel.isLoading.getAndSet(true)) {
            viewModel.viewModelScope.launch(block = SharedActionCollectCoroutine(sharedActionFlow, viewModel))
        }
        val currentScreenType = screenType
        // Create screens, and a null screenType, build the form now. View screens instead ask the
        // shared view model to load the saved notification by id, and do nothing when the id is
        // null.
        if (currentScreenType != NotificationScreenType.VIEW_DASHLET_NF && currentScreenType != NotificationScreenType.VIEW_DASHBOARD_NF) {
            // isAdded guards the getString, resources and requireActivity calls made inside
            // initializeForm.
            if (isAdded) {
                setupListeners()
                initializeForm()
            }
        } else {
            notificationId?.let {
                val sharedViewModel = scheduleNotificationSharedViewModel
                sharedViewModel.launchRequest(ControllerLoadCoroutine(sharedViewModel, it))
            }
        }
        val rootView = view.findViewById<View>(R.id.schedule_notification_fragment_container)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewPadding(32, 135, false))
    }

    /**
     * Monitor for the double-checked creation in componentManager.
     */
    val lock = Any()
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /** Get context.  */
    override fun getContext(): Context? {
        // Returns null only when the base fragment has no context and the wrapper is not to be
        // kept. Otherwise the wrapper is created if needed and returned, so callers get the
        // component-bound context instead of the raw one.
        if (super.getContext() == null && !hasContextWrapper) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    var contextWrapper: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper after the base context is gone.
     */
    var hasContextWrapper = false
    /**
     * Builds the wrapper only once. Later calls with a wrapper present do nothing, so a new base
     * context on re-attach does not replace it.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            )
            // FragmentGetContextFix decides, for this context, whether getContext keeps the
            // wrapper after detach.
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Double-checked locking on lock, with the field marked volatile, gives one FragmentComponentManager
     * per fragment even under concurrent first calls.
     */
    override fun componentManager(): FragmentComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Wraps the default factory so view models obtained with viewModels() on this fragment go
     * through the component's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    var isInjected = false
    /**
     * Runs once per instance, and the flag is set first. It must finish before onCreate, which may
     * log through the crash logger, and before onStart, which registers the event bus. Both
     * onAttach overloads call it, and attach precedes those callbacks.
     */
    fun injectDependencies() {
        if (!isInjected) {
            isInjected = true
            // The component is cast to FragmentComponentImpl to reach the singleton component,
            // which provides the crash logger, the event bus and the app container.
            val singletonComponent = (generatedComponent() as FragmentComponentImpl).singletonComponent
            garrinixCrashlyticsManager = singletonComponent.crashlyticsLoggerProvider.get() as CrashlyticsLogger
            garrinixBus = AppComponent2.getEventBus(singletonComponent)
            garrinixAppContainer = singletonComponent.garrinixAppContainerProvider.get() as AppContainer
        }
    }

    /**
     * Must run after the view lookups in onViewCreated, since it touches the lateinit views. Each
     * click view and day box gets its own listener object holding this fragment and an integer, so
     * views sharing a listener class differ only by that number.
     */
    fun setupListeners() {

        addEmailTv.setOnClickListener(DashboardClickListener(this, 8))
        addDashboardTv.setOnClickListener(DashboardClickListener(this, 0))

        timeValueTv.setOnClickListener(DashboardClickListener(this, 1))

        deleteNotificationButton.setOnClickListener(DashboardClickListener(this, 2))

        runNowButton.setOnClickListener(DashboardClickListener(this, 3))

        hourlyTv.setOnClickListener(DashboardClickListener(this, 4))
        dailyTv.setOnClickListener(DashboardClickListener(this, 5))
        weeklyTv.setOnClickListener(DashboardClickListener(this, 6))
        monthlyTv.setOnClickListener(DashboardClickListener(this, 7))

        mondayCB.setOnCheckedChangeListener(DayCheckedChangeListener(this, 3))
        tuesdayCB.setOnCheckedChangeListener(DayCheckedChangeListener(this, 4))
        wednesdayCB.setOnCheckedChangeListener(DayCheckedChangeListener(this, 5))
        thursdayCB.setOnCheckedChangeListener(DayCheckedChangeListener(this, 6))
        fridayCB.setOnCheckedChangeListener(DayCheckedChangeListener(this, 0))
        saturdayCB.setOnCheckedChangeListener(DayCheckedChangeListener(this, 1))
        sundayCB.setOnCheckedChangeListener(DayCheckedChangeListener(this, 2))

        // The day listeners are attached above, so pre-checking Sunday on create screens goes
        // through sundayCB's listener just as a tap would.
        val screenType = screenType
        if (screenType == NotificationScreenType.CREATE_DASHLET_NF || screenType == NotificationScreenType.CREATE_DASHBOARD_NF) {
            sundayCB.isChecked = true
        }
    }

    /**
     * Returns false at the first failed check, mostly after a toast, and true once a save has been
     * started. True does not mean the server call finished, because creation and updates run in
     * coroutines or wait for a bookmark event.
     */
    fun validateAndSave(isUpdate: Boolean): Boolean {
        val invalidChars = NotificationUtils.INVALID_FILE_CHARS
        // The whole save needs a connection with offline mode off. Otherwise only the no-network
        // toast at the end runs.
        if (garrinixAppContainer.networkManager.isConnected() && !(garrinixAppContainer.userPrefsProvider.get() as UserPrefsRepository).isOfflineModeEnabled()) {
            // A hidden format section means no format: format stays null and goes into uiState as
            // null.
            var format: String? = if (reportTypeLayout.visibility == View.VISIBLE) formatSpinner.selectedItem as String else null
            var isBulkExcel = false
            // Any bulk Excel entry is sent as plain "EXCEL" with isBulkExcel set, so that the
            // record count is checked below.
            if (format != null && format.contains("BULK EXCEL", ignoreCase = true)) {
                format = "EXCEL"
                isBulkExcel = true
            }
            // Non-numeric text maps to Int.MAX_VALUE so that it fails the range check. "250" gives
            // 250, "abc" gives Int.MAX_VALUE, and an empty field or a non-bulk format gives 0.
            val numberOfRecords =
                if (isBulkExcel && numberOfRecordsEt.text.toString().length > 0) (numberOfRecordsEt.text.toString().toIntOrNull() ?: Int.MAX_VALUE) else 0

            if (notificationNameEt.text.toString().length == 0) {
                NotificationUtils.showToast(activity, getString(R.string.error_no_notification_name))
                return false
            }
            // An empty report name refuses the save without a toast.
            if (reportNameTv.text.toString().length == 0) {
                return false
            }
            // The recipient checks run in order: no recipients, then any address that is empty or
            // lacks "@", then any address the platform e-mail pattern rejects. Each one has its
            // own message.
            if (emailList.isEmpty()) {
                NotificationUtils.showToast(activity, getString(R.string.error_empty_email))
                return false
            }
            var hasMissingEmail = false
            for (email in emailList) {
                if (email.address.length == 0 || !email.address.contains("@")) {
                    hasMissingEmail = true
                }
            }
            if (hasMissingEmail) {
                NotificationUtils.showToast(activity, getString(R.string.error_no_email))
                return false
            }
            for (email in emailList) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email.address).matches()) {
                    NotificationUtils.showToast(activity, getString(R.string.error_invalid_email))
                    return false
                }
            }
            // Bulk exports need a count from 1 to 100000. An empty field gets its own message, "0"
            // and "100001" are out of bounds, and "100000" passes.
            if (isBulkExcel && numberOfRecordsEt.text.toString().length == 0) {
                NotificationUtils.showToast(activity, getString(R.string.error_no_records_detected))
                return false
            }
            if (isBulkExcel && (numberOfRecords <= 0 || numberOfRecords > 100000)) {
                NotificationUtils.showToast(activity, getString(R.string.error_records_out_of_bounds))
                return false
            }

            var existingNotifications = ArrayList<NotificationItem>()
            val notificationName = notificationNameEt.text.toString()
            val notificationNameExists: Boolean
            // Keeping the notification's saved name skips the duplicate check, so editing without
            // renaming does not clash with itself.
            if (notificationName != scheduleViewModel.dashboardInfo?.name) {
                val managerActivity = requireActivity() as? NotificationManagerActivity
                if (managerActivity != null) {
                    val notificationViewModel = managerActivity.notificationViewModel
                    // Names are compared lowercased with spaces removed, so "Sales Report" clashes
                    // with "salesreport".
                    val normalizedName = notificationName.lowercase().replace(" ", "")
                    notificationNameExists = notificationViewModel.notifications
                        .map { it.name.lowercase().replace(" ", "") }
                        .contains(normalizedName)
                } else {
                    // A host that is neither notification activity leaves existingNotifications
                    // empty, so no name clashes there.
                    val scheduleActivity = requireActivity() as? ScheduleNotificationActivity
                    if (scheduleActivity != null) {
                        existingNotifications = ArrayList(scheduleActivity.scheduleNotificationViewModel.existingNotifications)
                    }
                    val enteredName = notificationNameEt.text.toString()
                    notificationNameExists = existingNotifications.any {
                        it.name.lowercase(Locale.getDefault()).replace(" ", "") ==
                            enteredName.lowercase(Locale.getDefault()).replace(" ", "")
                    }
                }
            } else {
                notificationNameExists = false
            }
            if (notificationNameExists) {
                NotificationUtils.showToast(activity, getString(R.string.error_notification_name_exists))
                return false
            }
            val enteredName = notificationNameEt.text.toString()
            // The toast lists every invalid character, separated by single spaces with none at the
            // end.
            if (invalidChars.any { enteredName.contains(it) }) {
                val sb = StringBuilder()
                for (charIndex in invalidChars.indices) {
                    sb.append(invalidChars[charIndex])
                    if (charIndex != invalidChars.size - 1) sb.append(" ")
                }
                NotificationUtils.showToast(
                    activity, getString(
                        R.string.error_invalid_characters_notification_name,
                        sb.toString()
                    )
                )
                return false
            }

            var subject = subjectEt.text.toString()
            var body = bodyEt.text.toString()
            // Stored before any asynchronous step so that onBookmarkCreated and submitNotification
            // see the mode of this save.
            this.isUpdate = isUpdate
            // A blank subject or body falls back to a default string instead of being refused.
            if (subject.length == 0) {
                subject = getString(R.string.default_subject_txt)
            }
            if (body.length == 0) {
                body = getString(R.string.default_body_txt)
            }
            // Cron fields: 0 seconds, 1 minutes, 2 hours
            val cron = cronExpression
            if (cron != null) {
                @Suppress("UNCHECKED_CAST")
                val fields = cron.fields as Array<String>
                fields[0] = secondText
                fields[1] = minuteText
                if (scheduleType == ScheduleType.HOURLY) {
                    // Spinner positions 0 to 4 mean every 1, 2, 4, 8 or 12 hours. With hourText
                    // "10" and position 2 the hour field becomes "10/4", which initializeForm maps
                    // back to position 2.
                    val interval = when (everyXHourSpinner.selectedItemPosition) {
                        0 -> "1"
                        1 -> "2"
                        2 -> "4"
                        3 -> "8"
                        4 -> "12"
                        else -> ""
                    }
                    fields[2] = "$hourText/$interval"
                } else {
                    // Daily, weekly and monthly schedules put the plain start hour in the field.
                    fields[2] = hourText
                }
            }
            val currentScheduleType = scheduleType
            if (currentScheduleType == ScheduleType.WEEKLY) {
                // A weekly schedule with no day checked refuses the save without a toast.
                if (selectedDays.isEmpty()) return false
                val builder = StringBuilder()
                var dayIndex = 0
                // selectedDays is a HashSet, so the days come out in no fixed order, e.g. "6,2".
                // Commas are placed only between entries, counted by dayIndex. An empty set is
                // refused before this point.
                for (day in selectedDays) {
                    val dayNumber = when (day) {
                        "MONDAY" -> "2"
                        "TUESDAY" -> "3"
                        "WEDNESDAY" -> "4"
                        "THURSDAY" -> "5"
                        "FRIDAY" -> "6"
                        "SATURDAY" -> "7"
                        else -> "1"
                    }
                    builder.append(dayNumber)
                    if (dayIndex != selectedDays.size - 1) {
                        builder.append(",")
                    }
                    dayIndex++
                }
                AppLogger.debug("by1", String.format("days of the week is %s", builder))
                // Day of month becomes "?" and day of week the list built above, replacing the ","
                // placeholder that applyScheduleType put there.
                setCronDayFields("?", builder.toString())
            } else if (currentScheduleType == ScheduleType.MONTHLY) {
                // Monthly puts the chosen day, "1" to "31", into day of month and "?" into day of
                // week.
                setCronDayFields(monthSpinner.selectedItem.toString(), "?")
            }
            // The entered name and the chosen format go into the request.
            scheduleViewModel.uiState = scheduleViewModel.uiState.copy(
                name = notificationNameEt.text.toString(),
                reportType = format
            )
            // Only the address strings go into the recipient list, in row order.
            val emails = ArrayList<String>()
            for (email in emailList) {
                emails.add(email.address)
            }
            scheduleViewModel.update(DispatchLambda(this, 22))
            scheduleViewModel.uiState = scheduleViewModel.uiState.copy(
                recipientList = DeliveryEntity(emails, subject, body, "delivery@sender.example")
            )
            // Dashboard screens, and a null screenType, take the bookmark path. Dashlet screens
            // take the export-URL path in the else branch.
            val currentScreenType = screenType
            if (currentScreenType != NotificationScreenType.VIEW_DASHLET_NF && currentScreenType != NotificationScreenType.CREATE_DASHLET_NF) {
                // From the notification manager the current bookmarkId is reused:
                // submitNotification rebuilds the render infos, then the shared view model updates
                // the notification.
                if (activity is NotificationManagerActivity) {
                    Analytics.logEvent("updated_scheduled_notification")
                    submitNotification(scheduleViewModel.uiState.bookmarkId)
                    scheduleNotificationSharedViewModel.updateNotification(scheduleViewModel.uiState)
                } else if (activity is DashboardNotificationActivity) {
                    // A new bookmark id is made from the name and the current time in
                    // milliseconds, e.g. name "Daily" gives "Daily_" followed by that count. This
                    // branch only posts the event; submitNotification and the create or update run
                    // in onBookmarkCreated.
                    val entity = scheduleViewModel.uiState
                    val timeInMillis = Calendar.getInstance().timeInMillis
                    scheduleViewModel.uiState = entity.copy(bookmarkId = "${entity.name}_$timeInMillis")
                    val bookmarkId = scheduleViewModel.uiState.bookmarkId
                    val name = scheduleViewModel.uiState.name
                    garrinixBus.post(CreateBookmarkEvent(bookmarkId))
                }
            } else {
                // The URL comes from the render parameters or, failing that, from the loaded
                // notification's report. When both are null or empty, the rebuild below is skipped
                // and renderParams takes that URL as it is.
                var url: String? = scheduleViewModel.uiState.renderParams?.url
                    ?: scheduleViewModel.dashboardInfo?.item?.report?.url
                // With the format section hidden, the export format is empty, so the bulk row
                // count below is never appended.
                val exportFormat = if (reportTypeLayout.visibility == View.GONE) {
                    ""
                } else {
                    FormatMapper.toExportFormat(formatSpinner.selectedItem.toString())
                }
                // The switch and the record count are read once and used for every parameter of
                // the rebuilt URL.
                val includeDetails = includeDetailsSwitch.isChecked
                val records = numberOfRecordsEt.text.toString()
                if (!url.isNullOrEmpty()) {
                    // Rebuild the export URL against the server host with the current options
                    val serverSettings = scheduleViewModel.settingsRepository
                    // runBlocking waits for the server URL so that its authority can replace a
                    // loopback host.
                    val serverUri = Uri.parse(runBlocking(block = ServerUrlCoroutine(serverSettings)))
                    val builder = StringBuilder()
                    // Removing every "#" lets Uri read the query that follows the fragment marker
                    // as an ordinary query.
                    val uri = Uri.parse(url.replace("#".toRegex(), ""))
                    builder.append("https://")
                    val authority = uri.authority
                    builder.append(
                        if (authority != null && authority.contains("127.0.0.1")) serverUri.authority else uri.authority
                    )
                    // The path is fixed; only the host and the query parameters carry over from
                    // the saved URL.
                    builder.append("/apps/#/visualizer/exportView?")
                    // Uri reports each parameter name once and getQueryParameter gives the first
                    // decoded value, so repeated parameters collapse to one.
                    val queryParameterNames = uri.queryParameterNames
                    val timestamp = uri.getQueryParameter("timestamp")
                    var encodedTimestamp: String? = null
                    if (timestamp != null) {
                        try {
                            encodedTimestamp = URLEncoder.encode(timestamp, "UTF-8")
                            // URLEncoder turns spaces into "+", and they become "%20" here, e.g.
                            // "a b" becomes "a%20b". If encoding fails, the raw value with
                            // brackets stripped is used below.
                            encodedTimestamp = encodedTimestamp?.replace("\\+".toRegex(), "%20")
                            AppLogger.debug("D92", String.format("timeStamp is %s", encodedTimestamp))
                        } catch (e: UnsupportedEncodingException) {
                        }
                    }
                    val size = queryParameterNames.size
                    for ((index, parameterName) in queryParameterNames.withIndex()) {
                        builder.append(parameterName)
                        builder.append("=")
                        // Any parameter whose name contains includeMetadata takes the current
                        // switch value instead of the saved one.
                        if (parameterName.contains("includeMetadata")) {
                            builder.append(includeDetails.toString())
                        } else {
                            val value = requireNotNull(uri.getQueryParameter(parameterName))
                            if (parameterName == "timestamp") {
                                if (encodedTimestamp != null) {
                                    builder.append(encodedTimestamp)
                                } else {
                                    builder.append(value.replace("\\[".toRegex(), "").replace("\\]".toRegex(), ""))
                                }
                                // bulkNumRows goes right after the timestamp value, and only for a
                                // bulk export format with a non-empty count.
                                if (exportFormat.contains("BULK EXCEL", ignoreCase = true) && records.length != 0) {
                                    builder.append("&bulkNumRows=")
                                    builder.append(records)
                                }
                            } else {
                                // Square brackets are stripped before encoding, e.g. "[abc]" is
                                // sent as "abc".
                                val cleanedValue = value.replace("\\[".toRegex(), "").replace("\\]".toRegex(), "")
                                AppLogger.debug("D92", String.format("value is %s", cleanedValue))
                                builder.append(URLEncoder.encode(cleanedValue, "UTF-8"))
                            }
                        }
                        // "&" goes only between parameters, so the URL ends without a separator.
                        if (index != size - 1) {
                            builder.append("&")
                        }
                    }
                    AppLogger.debug("D92", String.format("url is %s", builder))
                    url = builder.toString()
                }
                val entity = scheduleViewModel.uiState
                val currentParams = entity.renderParams
                // Width and height are kept from the current render parameters, or left null when
                // there were none.
                val renderParams = if (currentParams != null) {
                    RenderParams(url, currentParams.width, currentParams.height)
                } else {
                    RenderParams(url, null, null)
                }
                scheduleViewModel.uiState = entity.copy(renderParams = renderParams)
                // An update goes straight to the shared view model. A create runs
                // CreateNotificationCoroutine through its launchRequest.
                if (isUpdate) {
                    scheduleNotificationSharedViewModel.updateNotification(scheduleViewModel.uiState)
                } else {
                    val sharedViewModel = scheduleNotificationSharedViewModel
                    sharedViewModel.launchRequest(CreateNotificationCoroutine(sharedViewModel, scheduleViewModel.uiState))
                }
            }
            return true
        }
        // isAdded guards getString, which needs an attached fragment.
        if (isAdded) {
            Toast.makeText(activity, getString(R.string.error_no_network), Toast.LENGTH_SHORT)
                .show()
        }
        return false
    }

    /**
     * Runs only while the fragment is started, since the bus registration spans onStart to onStop.
     * It finishes the save that validateAndSave began: submitNotification with the bookmark id
     * parsed from the event, then an update or a create according to the isUpdate stored there.
     */
    @Subscribe
    fun onBookmarkCreated(event: BookmarkEvent) {
        submitNotification(NotificationUtils.parseBookmarkId(event.bookmark))
        if (isUpdate) {
            scheduleNotificationSharedViewModel.updateNotification(scheduleViewModel.uiState)
        } else {
            val sharedViewModel = scheduleNotificationSharedViewModel
            sharedViewModel.launchRequest(CreateNotificationCoroutine(sharedViewModel, scheduleViewModel.uiState))
        }
    }

    /**
     * Styles the box as checked or unchecked and keeps selectedDays in step. Removing a day that
     * is absent changes nothing.
     */
    fun setDayChecked(checkBox: CheckBox, day: String, isChecked: Boolean) {
        if (isChecked) {
            checkBox.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
            checkBox.setTextColor(
                resources.getColor(
                    R.color.accent_blue, requireActivity().theme
                )
            )
            selectedDays.add(day)
        } else {
            checkBox.buttonTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
            checkBox.setTextColor(
                resources.getColor(
                    R.color.black, requireActivity().theme
                )
            )
            selectedDays.remove(day)
        }
    }

    /**
     * Each show*Schedule method highlights its own tab, clears the other three and sets which rows
     * are visible. Weekly shows the time and day-of-week rows and hides the month and interval
     * rows.
     */
    fun showWeeklySchedule() {
        timeLabelTv.text = getString(R.string.time)
        everyXHourLayout.visibility = View.GONE
        weeklyTv.setTextColor(resources.getColor(R.color.white, requireActivity().theme))
        weeklyTv.background = resources.getDrawable(R.drawable.background_button_v1, requireActivity().theme)
        hourlyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types = hourlyTv
        types.setBackgroundResource(0)
        dailyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        dailyTv.setBackgroundResource(0)
        monthlyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        monthlyTv.setBackgroundResource(0)
        timeLayout.visibility = View.VISIBLE
        monthSelectLayout.visibility = View.GONE
        dayOfWeekSelectLayout.visibility = View.VISIBLE
        scheduleType = ScheduleType.WEEKLY
        applyScheduleType(ScheduleType.WEEKLY)
    }

    /**
     * Daily hides the time and interval rows and leaves the month and day-of-week rows as they
     * were.
     */
    fun showDailySchedule() {
        timeLabelTv.text = getString(R.string.time)
        timeLayout.visibility = View.GONE
        everyXHourLayout.visibility = View.GONE
        dailyTv.setTextColor(resources.getColor(R.color.white, requireActivity().theme))
        dailyTv.background = resources.getDrawable(R.drawable.background_button_v1, requireActivity().theme)
        val types = hourlyTv
        types.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        hourlyTv.setBackgroundResource(0)
        weeklyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        weeklyTv.setBackgroundResource(0)
        monthlyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types1 = monthlyTv
        types1.setBackgroundResource(0)
        scheduleType = ScheduleType.DAILY
        applyScheduleType(ScheduleType.DAILY)
    }

    /**
     * Hourly labels the time as a starting time, shows the interval row, hides the time row and,
     * like daily, leaves the month and day-of-week rows untouched.
     */
    fun showHourlySchedule() {
        timeLabelTv.text = getString(R.string.notification_time_starting_at)
        timeLayout.visibility = View.GONE
        everyXHourLayout.visibility = View.VISIBLE
        hourlyTv.setTextColor(resources.getColor(R.color.white, requireActivity().theme))
        hourlyTv.background = resources.getDrawable(R.drawable.background_button_v1, requireActivity().theme)
        dailyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types = dailyTv
        types.setBackgroundResource(0)
        weeklyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types1 = weeklyTv
        types1.setBackgroundResource(0)
        monthlyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types2 = monthlyTv
        types2.setBackgroundResource(0)
        scheduleType = ScheduleType.HOURLY
        applyScheduleType(ScheduleType.HOURLY)
    }

    /**
     * Monthly shows the time and month rows and hides the day-of-week and interval rows.
     */
    fun showMonthlySchedule() {
        timeLabelTv.text = getString(R.string.time)
        everyXHourLayout.visibility = View.GONE
        monthlyTv.setTextColor(resources.getColor(R.color.white, requireActivity().theme))
        monthlyTv.background = resources.getDrawable(R.drawable.background_button_v1, requireActivity().theme)
        hourlyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types = hourlyTv
        types.setBackgroundResource(0)
        dailyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types1 = dailyTv
        types1.setBackgroundResource(0)
        weeklyTv.setTextColor(resources.getColor(R.color.black, requireActivity().theme))
        val types2 = weeklyTv
        types2.setBackgroundResource(0)
        timeLayout.visibility = View.VISIBLE
        monthSelectLayout.visibility = View.VISIBLE
        dayOfWeekSelectLayout.visibility = View.GONE
        scheduleType = ScheduleType.MONTHLY
        applyScheduleType(ScheduleType.MONTHLY)
    }

    /**
     * Resets the day fields for the chosen type. Hourly and daily run on every day, while weekly
     * and monthly get a "," placeholder in the field that validateAndSave fills with the checked
     * days or the day of month.
     */
    fun applyScheduleType(scheduleType: ScheduleType) {
        this.scheduleType = scheduleType
        when (scheduleType) {
            ScheduleType.HOURLY, ScheduleType.DAILY -> setCronDayFields("?", "*")
            ScheduleType.WEEKLY -> setCronDayFields("?", ",")
            ScheduleType.MONTHLY -> setCronDayFields(",", "?")
        }
    }

    // Cron fields: 3 day of month, 4 month, 5 day of week, 6 year
    fun setCronDayFields(dayOfMonth: String, dayOfWeek: String) {
        // Month and year are always reset to "*", whatever the schedule type.
        val cron = cronExpression
        if (cron != null) {
            @Suppress("UNCHECKED_CAST")
            val fields = cron.fields as Array<String>
            fields[3] = dayOfMonth
            fields[4] = "*"
            fields[5] = dayOfWeek
            fields[6] = "*"
        }
    }

    /**
     * Builds the form from screenType. Create screens get defaults and one blank recipient row,
     * and view screens are filled from scheduleViewModel.dashboardInfo. The form then adapts to
     * the host activity, builds the three spinners and starts collecting runHourFlow.
     */
    fun initializeForm() {
        // Cleared first so that a rebuilt form does not keep rows from an earlier run.
        emailList.clear()
        // Boxed so that the collector started at the end gets the time zone read from the saved
        // schedule, or "" when there is none.
        val timeZone = Ref.ObjectRef<String>()
        var reportName: String? = ""
        timeZone.element = ""
        val cron = CronExpression(21, false)
        // Seven fields: second 0, every minute and hour, day of month "?", then every month, day
        // of week and year. The schedule methods and validateAndSave overwrite them.
        cron.fields = arrayOf("0", "*", "*", "?", "*", "*", "*")
        cronExpression = cron
        // When this check answers false, hourly scheduling is hidden entirely.
        if (!runBlocking(block = HourlyScheduleCheck(scheduleViewModel))) {
            everyXHourLayout.visibility = View.GONE
            hourlyTv.visibility = View.GONE
        }
        var monthDay = "1"
        var hideFormat = false
        var everyXHourItemPos = 0
        var reportFormat: String? = ""
        val currentScreenType = screenType
        when (currentScreenType) {
            NotificationScreenType.CREATE_DASHLET_NF -> {
                // Without dashletInfo the method stops here, before the spinners and adapters are
                // set up.
                val dashlet = dashletInfo ?: return
                reportName = dashlet.report
                // For example "/shared/Sales" is shown as "Sales"; the match ignores case.
                if (reportName != null && reportName.contains("/shared/", ignoreCase = true)) {
                    reportName = reportName.replace("/shared/", "", ignoreCase = true)
                }
                // Hourly is the default when it is allowed, daily otherwise.
                if (runBlocking(block = HourlyScheduleCheck(scheduleViewModel))) {
                    showHourlySchedule()
                } else {
                    showDailySchedule()
                }
                // One empty row for the user to fill in; validateAndSave refuses the save while
                // its address is empty.
                emailList.add(EmailEntity())
                // The dashlet's render URL is stored with the size 768 by 1024.
                val renderParams = RenderParams(dashlet.renderParams["renderUrl"] as String?, 768, 1024)
                // A missing or non-Boolean applyAllPrompts counts as false, and a prompt value
                // that is not a list becomes null.
                val applyAllPrompts = (dashlet.prompts["applyAllPrompts"] as? Boolean) ?: false
                val prompts = dashlet.prompts["prompt"] as? List<*>
                val promptsRequest = PromptsRequestEntity(prompts, applyAllPrompts)
                scheduleViewModel.update(ScreenCallback(dashlet, promptsRequest, renderParams))
            }
            NotificationScreenType.CREATE_DASHBOARD_NF -> {
                // Starts from an empty request with every field null and the last flag false, so
                // nothing from an earlier form carries over.
                scheduleViewModel.uiState = GarrinixNotificationCreateEntity(
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, false
                )
                if (runBlocking(block = HourlyScheduleCheck(scheduleViewModel))) {
                    showHourlySchedule()
                } else {
                    showDailySchedule()
                }
                // Dashboard screens relabel the report row and swap its icon.
                reportNameTitleTv.text = getString(R.string.dashboards)
                reportIv.setBackgroundResource(R.drawable.ic_dashboard)
                emailList.add(EmailEntity())
            }
            // View screens show the run and delete buttons and fill the form from the loaded
            // notification.
            NotificationScreenType.VIEW_DASHLET_NF, NotificationScreenType.VIEW_DASHBOARD_NF -> {
                runNowButton.visibility = View.VISIBLE
                deleteNotificationButton.visibility = View.VISIBLE

                reportName = scheduleViewModel.dashboardInfo?.item?.reportName
                // The format row is hidden when there is no loaded info or FormatMapper finds no
                // match for its format.
                hideFormat = scheduleViewModel.dashboardInfo?.let { FormatMapper.fromApiFormat(it.item.format) } == null
                val formatInfo = scheduleViewModel.dashboardInfo
                reportFormat = if (formatInfo != null) formatInfo.item.format else ""
                // Only the first schedule's time zone is used.
                timeZone.element = scheduleViewModel.dashboardInfo?.item?.schedules?.getOrNull(0)?.timeZone ?: ""
                scheduleViewModel.dashboardInfo?.let {
                    // Addresses are copied into new EmailEntity rows; a null list leaves the
                    // recipients empty.
                    notificationNameEt.setText(it.name)
                    val delivery = it.item.delivery
                    val emails = delivery.emails
                    if (emails != null) {
                        for (emailIndex in emails.indices) {
                            val email = EmailEntity()
                            email.address = emails[emailIndex]
                            emailList.add(email)
                        }
                    }
                    val body = delivery.body
                    if (body != null && body.length > 0) {
                        // The stored body is HTML and only its text is shown, so markup is not
                        // kept if the body is saved again.
                        bodyEt.setText(Jsoup.parse(body).body().text())
                    }
                    subjectEt.setText(delivery.subject)
                }
                val reportUrl = scheduleViewModel.dashboardInfo?.item?.report?.url
                if (reportUrl != null) {
                    // Dropping "#" lets Uri parse the query that follows it.
                    val parse = Uri.parse(reportUrl.replace("#".toRegex(), ""))
                    if (parse != null) {
                        if (currentScreenType === NotificationScreenType.VIEW_DASHLET_NF) {
                            val queryParameter: String? = parse.getQueryParameter("includeMetadata")
                            // Dashlet URLs carry includeMetadata for the switch and, for bulk
                            // exports, bulkNumRows, which also makes the record count field
                            // visible.
                            bulkNumRows = parse.getQueryParameter("bulkNumRows")
                            if (queryParameter != null) {
                                includeDetailsSwitch.isChecked = queryParameter.toBoolean()
                            }
                            if (bulkNumRows != null) {
                                numberOfRecordsEt.visibility = View.VISIBLE
                                numberOfRecordsEt.setText(bulkNumRows)
                            }
                        } else if (currentScreenType === NotificationScreenType.VIEW_DASHBOARD_NF) {
                            // Dashboard URLs carry showExportDetails for the switch, false when
                            // absent, and the bookmark id.
                            val showExportDetails: String? = parse.getQueryParameter("showExportDetails")
                            includeDetailsSwitch.isChecked = showExportDetails?.toBoolean() ?: false
                            val bookmark: String? = parse.getQueryParameter("bookmark")
                            val pathParts = reportUrl.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (bookmark != null) {
                                scheduleViewModel.uiState = scheduleViewModel.uiState.copy(bookmarkId = bookmark)
                            }
                            if (pathParts.size > 8) {
                                reportId = pathParts[6]
                                dashboardId = pathParts[8]
                            }
                            // Anything after "?" is cut, e.g. "f?bookmark=x" leaves "f".
                            val dashboardParts = dashboardId?.split("\\?".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                            if (dashboardParts != null) {
                                dashboardId = dashboardParts[0]
                            }
                        }
                    }
                }

                // A bulk row count overrides the stored format, so the spinner preselects the bulk
                // entry.
                if (bulkNumRows != null) {
                    reportFormat = "BULK EXCEL REPORT"
                }

                // Cron layout: seconds minutes hours day-of-month month day-of-week year
                val cronText = scheduleViewModel.dashboardInfo?.item?.schedules?.getOrNull(0)?.cronExpression
                if (cronText != null) {
                    // Whitespace splitting tolerates repeated spaces. The parts are copied over
                    // the default fields array, which has seven slots.
                    val cronParts = cronText.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val currentCron = cronExpression
                    if (currentCron != null) {
                        @Suppress("UNCHECKED_CAST")
                        System.arraycopy(cronParts, 0, currentCron.fields as Array<String>, 0, cronParts.size)
                    }
                    // When PathPatterns.isWildcardPath accepts the parts, the hour is read as the
                    // start of start/interval, e.g. "10/4" gives 10.
                    val hour = if (PathPatterns.isWildcardPath(cronParts)) cronParts[2].split("/")[0].toInt() else cronParts[2].toInt()
                    val minute = cronParts[1].toInt()
                    hourText = hour.toString()
                    minuteText = minute.toString()
                    secondText = cronParts[0]
                    // Converts 24-hour time to 12-hour: 0 shows as 12 AM, 12 as 12 PM and 14 as 2
                    // PM. Minutes below ten get a leading zero, so hour 14 and minute 5 give "2:05
                    // PM".
                    val hourSummary = if (hour > 12) hour % 12 else if (hour == 0) 12 else hour
                    val minuteSummary: Any = if (minute < 10) "0$minute" else minute
                    val periodSummary = if (hour >= 12) "PM" else "AM"
                    timeText = "$hourSummary:$minuteSummary $periodSummary"

                    // The schedule type is taken from the day fields: day of month "?" with a day
                    // of week other than "*" means weekly.
                    if (cronParts[3] == "?" && cronParts[5] != "*") {
                        showWeeklySchedule()
                        val dayTokens = cronParts[5].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val days = ArrayList<Int>()
                        for (token in dayTokens) {
                            // Ranges expand, so "2-4,6" gives 2, 3, 4 and 6, that is Monday,
                            // Tuesday, Wednesday and Friday, with 1 for Sunday as in
                            // validateAndSave.
                            val values: List<Int> = if (token.contains("-")) {
                                val bounds = token.split("-").map { it.toInt() }
                                (bounds[0]..bounds[1]).toList()
                            } else {
                                listOf(token.toInt())
                            }
                            days.addAll(values)
                        }
                        // This loop styles the boxes itself and adds nothing to selectedDays
                        // directly; the set changes here only through listeners the boxes may
                        // already have.
                        for (day in days) {
                            when (day) {
                                1 -> {
                                    sundayCB.isChecked = true
                                    sundayCB.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
                                    sundayCB.setTextColor(resources.getColor(R.color.accent_blue, requireActivity().theme))
                                }
                                2 -> {
                                    mondayCB.isChecked = true
                                    mondayCB.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
                                    mondayCB.setTextColor(resources.getColor(R.color.accent_blue, requireActivity().theme))
                                }
                                3 -> {
                                    tuesdayCB.isChecked = true
                                    tuesdayCB.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
                                    tuesdayCB.setTextColor(resources.getColor(R.color.accent_blue, requireActivity().theme))
                                }
                                4 -> {
                                    wednesdayCB.isChecked = true
                                    wednesdayCB.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
                                    wednesdayCB.setTextColor(resources.getColor(R.color.accent_blue, requireActivity().theme))
                                }
                                5 -> {
                                    thursdayCB.isChecked = true
                                    thursdayCB.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
                                    thursdayCB.setTextColor(resources.getColor(R.color.accent_blue, requireActivity().theme))
                                }
                                6 -> {
                                    fridayCB.isChecked = true
                                    fridayCB.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
                                    fridayCB.setTextColor(resources.getColor(R.color.accent_blue, requireActivity().theme))
                                }
                                7 -> {
                                    saturdayCB.isChecked = true
                                    saturdayCB.buttonTintList = ColorStateList.valueOf(Color.parseColor("#2188E0"))
                                    saturdayCB.setTextColor(resources.getColor(R.color.accent_blue, requireActivity().theme))
                                }
                            }
                        }
                        everyXHourItemPos = 0
                    } else if (cronParts[5] == "?" && cronParts[3] != "*") {
                        // A day of month other than "*" with day of week "?" means monthly, and
                        // that day preselects the month spinner.
                        showMonthlySchedule()
                        monthDay = cronParts[3]
                        everyXHourItemPos = 0
                    } else if (PathPatterns.isWildcardPath(cronParts)) {
                        // The interval maps back to its spinner position, the reverse of
                        // validateAndSave: 4 gives position 2. Intervals other than 1, 2, 4, 8 and
                        // 12 give -1.
                        showHourlySchedule()
                        val interval = if (PathPatterns.isWildcardPath(cronParts)) cronParts[2].split("/")[1].toInt() else 0
                        everyXHourItemPos = when (interval) {
                            1 -> 0
                            2 -> 1
                            4 -> 2
                            8 -> 3
                            12 -> 4
                            else -> -1
                        }
                    } else {
                        // Any other day combination is shown as daily.
                        showDailySchedule()
                        everyXHourItemPos = 0
                    }
                }
            }
            null -> {}
        }
        if (activity is DashboardNotificationActivity) {
            val dashboardActivity = activity as DashboardNotificationActivity?
            if (dashboardActivity != null) {
                // A dashboard host supplies the dashboard and collection ids and names, overriding
                // values parsed from the URL above; the dashboard name becomes the file name and
                // the shown report name.
                dashboardId = dashboardActivity.dashboardId
                dashboardName = dashboardActivity.dashboardName
                reportId = dashboardActivity.collectionId
                collectionName = dashboardActivity.collectionName
            }
            scheduleViewModel.uiState = scheduleViewModel.uiState.copy(fileName = dashboardName)
            reportName = dashboardName
            collectionNameTv.visibility = View.VISIBLE
            collectionNameTv.text = collectionName
            setupDashboardList(false)
        } else if (activity is NotificationManagerActivity) {
            // The manager shows the dashboard list by its own rule and hides the add-dashboard
            // action.
            setupDashboardList(true)
            addDashboardTv.visibility = View.GONE
        }

        reportNameTv.text = reportName

        timeValueTv.text = timeText
        emailRv.visibility = View.VISIBLE
        emailRv.layoutManager = LinearLayoutManager(activity)
        // The email adapter is built after emailList has been filled above.
        val adapter = NotificationListAdapter(requireActivity(), emailList, NotificationItemCallback(this, 3), 1)
        emailAdapter = adapter
        emailRv.adapter = adapter
        if (hideFormat) {
            reportTypeLayout.visibility = View.GONE
        } else {
            // There are three format lists. Dashboard screens get the dashboard list, and dashlet
            // screens get the designer list for an ADHOCREPORT item and the general list
            // otherwise.
            val typeList: Array<String> =
                if (currentScreenType != NotificationScreenType.VIEW_DASHBOARD_NF && currentScreenType != NotificationScreenType.CREATE_DASHBOARD_NF) {
                    val info = scheduleViewModel.dashboardInfo
                    if (info != null && info.item.type.contains("ADHOCREPORT", ignoreCase = true)) {
                        resources.getStringArray(R.array.notification_designer_format_array)
                    } else {
                        resources.getStringArray(R.array.notification_format_array)
                    }
                } else {
                    resources.getStringArray(R.array.notification_dashboard_format_array)
                }

            val formatAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, typeList)
            formatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            this.formatAdapter = formatAdapter
            formatSpinner.onItemSelectedListener = ScheduleItemSelectedListener(this, 0)
            formatSpinner.adapter = this.formatAdapter
            // The saved format is preselected by its place in the list; create screens pass an
            // empty format.
            formatSpinner.setSelection(NotificationUtils.indexOf(reportFormat, typeList))
        }
        // Days "1" to "31"; monthDay, which is "1" unless read from the cron string, picks the
        // selection.
        val dayList = Array(31) { index -> (index + 1).toString() }
        val dailyAdapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, dayList)
        dailyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        monthSpinner.onItemSelectedListener = ScheduleItemSelectedListener(this, 2)
        monthSpinner.adapter = dailyAdapter
        monthSpinner.setSelection(NotificationUtils.indexOf(monthDay, dayList))
        val hourAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.notification_every_x_hour_array)
        )
        hourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        everyXHourSpinner.adapter = hourAdapter
        everyXHourSpinner.onItemSelectedListener = ScheduleItemSelectedListener(this, 1)
        // Set after the adapter so that the position read from the cron string applies.
        everyXHourSpinner.setSelection(everyXHourItemPos)
        // View screens start a load on the shared view model's scope once the form is built.
        if (currentScreenType == NotificationScreenType.VIEW_DASHLET_NF || currentScreenType == NotificationScreenType.VIEW_DASHBOARD_NF) {
            val sharedViewModel = scheduleNotificationSharedViewModel
            sharedViewModel.viewModelScope.launch(block = ScheduleLoadCoroutine(sharedViewModel))
        }
        if (currentScreenType == NotificationScreenType.VIEW_DASHBOARD_NF) {
            reportNameTitleTv.text = getString(R.string.dashboards)
            reportIv.setBackgroundResource(R.drawable.ic_dashboard)
            // Forward slashes become backslashes and the path is split on backslashes, so part 2
            // is the collection: "/s/Coll/Dash" gives "", "s", "Coll", "Dash", hence "Coll".
            val path = scheduleViewModel.dashboardInfo?.item?.path?.replace("\\/".toRegex(), "\\\\")
            val pathParts = path?.split("\\\\".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            collectionName = pathParts?.get(2)
            collectionNameTv.visibility = View.VISIBLE
            collectionNameTv.text = collectionName
        }
        if (currentScreenType == NotificationScreenType.VIEW_DASHLET_NF || currentScreenType == NotificationScreenType.CREATE_DASHLET_NF) {
            val info = scheduleViewModel.dashboardInfo
            // ADHOCREPORT items get the designer icon, no attachment row and the details switch
            // turned off.
            if (info != null && info.item.type.contains("ADHOCREPORT", ignoreCase = true)) {
                reportIv.setBackgroundResource(R.drawable.ic_designer_pen)
                attachmentLayout.visibility = View.GONE
                includeDetailsSwitch.isChecked = false
            } else {
                reportIv.setBackgroundResource(R.drawable.ic_visualizer)
            }
        }

        // runHourFlow is collected under this fragment's lifecycle, with the time zone found
        // above.
        LifecycleFlows.collect(this, scheduleViewModel.runHourFlow, UiStateCollectCoroutine(this, timeZone))

        val viewModel = scheduleViewModel
        viewModel.viewModelScope.launch(block = InitialLoadCoroutine(scheduleNotificationSharedViewModel))
    }

    fun setupDashboardList(isNotificationManager: Boolean) {
        // Cleared first so that a rebuilt form does not list entries twice.
        dashboardItems.clear()
        val info = scheduleViewModel.dashboardInfo
        if (info != null) {
            for (renderInfo in info.item.scheduleRenderInfos) {
                val url = renderInfo.url
                if (url != null) {
                    // Each URL is resolved into a map of dashboard and collection ids and names,
                    // blocking until it returns; a missing key leaves that field null.
                    val dashboardMetadata = runBlocking(block = DashboardLookupCoroutine(scheduleViewModel, url))
                    dashboardItems.add(
                        NotificationDashboardItem(
                            dashboardMetadata["KEY_DASHBOARD_ID"],
                            dashboardMetadata["KEY_COLLECTION_ID"],
                            dashboardMetadata["KEY_DASHBOARD_NAME"],
                            dashboardMetadata["KEY_COLLECTION_NAME"],
                            url,
                        )
                    )
                }
            }
        }
        val currentDashboardId = dashboardId
        val currentDashboardListed = currentDashboardId != null && dashboardItems.any { it.dashboardId == currentDashboardId }
        val multipleForManager = dashboardItems.size > 1 && isNotificationManager
        val otherDashboards = dashboardItems.isNotEmpty() && !isNotificationManager && !currentDashboardListed
        val currentWithOthers = currentDashboardListed && dashboardItems.size > 1
        // The list replaces the single report row when the manager has more than one dashboard,
        // when a dashboard host's entries do not include its current dashboard, or when the
        // current dashboard is listed with others. A host on d1 with entries [d1] keeps the report
        // row; [d2] or [d1, d2] shows the list.
        if (multipleForManager || otherDashboards || currentWithOthers) {
            dashboardListRelativeLayout.visibility = View.VISIBLE
            dashboardRv.layoutManager = LinearLayoutManager(activity)
            val adapter = NotificationListAdapter(requireActivity(), dashboardItems, NotificationItemCallback(this, 0), 0)
            dashboardRv.adapter = adapter
            reportLayout.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the request's render data for a bookmark. Updates regenerate a URL for every
     * dashboard entry, while creates hand the new bookmark URL to the view model. Both paths end
     * by setting the schedule name.
     */
    fun submitNotification(bookmarkId: String?) {
        // Bulk export is switched off for every notification saved through this method.
        scheduleViewModel.uiState = scheduleViewModel.uiState.copy(useBulkExport = false)
        // Built for the current dashboard and collection with the switch value. The update path
        // gives it to the current dashboard's entry, and the create path passes it on with the
        // bookmark id.
        val bookmarkUrl = runBlocking {
            scheduleViewModel.parameterizedRequestCoroutine(
                bookmarkId, dashboardId, reportId, includeDetailsSwitch.isChecked
            )
        }
        if (isUpdate) {
            // The render info list is rebuilt from empty, one entry per dashboard item in list
            // order.
            scheduleViewModel.uiState = scheduleViewModel.uiState.copy(scheduleRenderInfoList = emptyList<ScheduleRenderInfo>())
            var position = 0
            var updatedUrl: String? = null
            for (item in dashboardItems) {
                // position is raised before use, so the first entry is numbered 1.
                position++
                var renderUrl = scheduleViewModel.uiState.renderParams?.url
                val reportUrl = scheduleViewModel.dashboardInfo?.item?.report?.url
                val itemUrl = item.url
                // The entry matching the current render or report URL, compared ignoring case, is
                // regenerated with the bookmark its URL holds. Entries for the current dashboardId get the
                // freshly built bookmark URL. All others are regenerated with the current
                // include-details switch.
                if (itemUrl != null && (itemUrl.equals(renderUrl, ignoreCase = true) || itemUrl.equals(reportUrl, ignoreCase = true))) {
                    if (renderUrl == null) {
                        renderUrl = reportUrl
                    }
                    if (renderUrl != null) {
                        val baseUrl = NotificationUtils.extractBookmarkFromUrl(renderUrl)
                        updatedUrl = runBlocking {
                            scheduleViewModel.parameterizedRequestCoroutine(
                                baseUrl, item.dashboardId, item.collectionId, includeDetailsSwitch.isChecked
                            )
                        }
                        item.url = updatedUrl
                    }
                } else if (item.dashboardId == dashboardId) {
                    item.url = bookmarkUrl
                } else {
                    // These entries must already hold a URL; a null one makes requireNotNull
                    // throw.
                    val currentUrl = requireNotNull(item.url)
                    val baseUrl = NotificationUtils.extractBookmarkFromUrl(currentUrl)
                    item.url = runBlocking {
                        scheduleViewModel.parameterizedRequestCoroutine(
                            baseUrl, item.dashboardId, item.collectionId, includeDetailsSwitch.isChecked
                        )
                    }
                }
                val renderInfo = ScheduleRenderInfo(null, null, position, item.url)
                // The stored list is filtered to ScheduleRenderInfo, copied and extended, then
                // saved back with a new uiState copy.
                val renderInfos = scheduleViewModel.uiState.scheduleRenderInfoList?.filterIsInstance<ScheduleRenderInfo>()?.toMutableList()
                    ?: ArrayList<ScheduleRenderInfo>()
                renderInfos.add(renderInfo)
                scheduleViewModel.uiState = scheduleViewModel.uiState.copy(scheduleRenderInfoList = renderInfos)
            }
            // The render URL is the one regenerated for the matching entry, or the first item's
            // URL when none matched; in that case an empty dashboardItems makes the index throw.
            val renderUrl = updatedUrl ?: dashboardItems[0].url
            scheduleViewModel.uiState = scheduleViewModel.uiState.copy(
                renderParams = RenderParams(renderUrl, 1024, 768),
                bookmarkId = bookmarkId
            )
        } else {
            scheduleViewModel.update(DispatchingFunction2(12, bookmarkUrl, bookmarkId))
        }
        // The schedule name falls back from the file name to the loaded report name, then to "".
        val scheduleName = scheduleViewModel.uiState.fileName
            ?: scheduleViewModel.dashboardInfo?.item?.reportName
            ?: ""
        scheduleViewModel.update(DispatchingFunction2(13, this, scheduleName))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
