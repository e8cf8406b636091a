/*
 * Builds the application's startup wiring in onCreate. It first registers the seed database
 * worker's provider and builds the Hilt worker factory that workManagerConfiguration hands to
 * WorkManager. It then pulls dependencies from the application component and nests them into
 * consent, encryption, parsing and migration settings, which feed a TaskState. After storing the
 * scope and background handler, it sets the startup flag, registers lifecycle callbacks, calls
 * super.onCreate and launches StartupTask in the application scope. seedDatabaseWork must be
 * assigned before WorkManager reads the configuration, and startupJob exists only once onCreate
 * has reached its last line.
 */
package com.branerix.android.appcore.base

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.Contexts
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppComponent2
import unnamed.ApplicationComponentFactory
import unnamed.ApplicationScope
import unnamed.ConsentScope
import unnamed.ConsentSettings
import unnamed.DualEncryptionMethodProvider
import unnamed.EncryptionHelper
import unnamed.FilterUpdater
import unnamed.LazyFlagStore
import unnamed.MigrationContext
import unnamed.MigrationOptions
import unnamed.MigrationSettings
import unnamed.ParseOptions
import unnamed.PinLockActivityCallbacks
import unnamed.StartupOption
import unnamed.StartupSettings
import unnamed.StartupTask
import unnamed.TaskState
import unnamed.TypedHolder2
import unnamed.WorkerRegistry

/**
 * The Base Application (for application scope data and dependencies)
 */
abstract class AcBaseApplication : Application(), Configuration.Provider {

   /**
    * Assigned in onCreate; because it is lateinit, reading workManagerConfiguration before that
    * throws UninitializedPropertyAccessException.
    */
   lateinit var seedDatabaseWork: HiltWorkerFactory

    /**
     * WorkManager builds its workers, the seed database worker among them, through the worker
     * factory set up in onCreate.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(seedDatabaseWork).build()
    /**
     * The task scope
     */
    lateinit var applicationScope: ApplicationScope

    /**
     * The task state
     */
    lateinit var sessionManager: TaskState

    /**
     * The background listener
     */
    lateinit var backgroundDetectionHandler: FilterUpdater

    /**
     * The startup job
     */
    lateinit var startupJob: Job

    override fun onCreate() {

        // Worker entries: the seed database worker's class name followed by its provider
        val workerEntries = arrayOfNulls<Any>(2)
        workerEntries[0] = "com.branerix.android.appcore.base.storage.data.AcSeedAppDatabaseWorker"
        workerEntries[1] = (ApplicationComponentFactory.fromApplication(this) as AppComponent2).acSeedAppDatabaseWorkerProvider
        // The same class-name key and provider also go to WorkerRegistry, so the registry and the
        // factory map below both hold this worker.
        WorkerRegistry.register(
            "com.branerix.android.appcore.base.storage.data.AcSeedAppDatabaseWorker",
            workerEntries[1]
        )
        // The map is keyed by the worker's fully qualified class name, and the factory uses that
        // key to choose the provider. The cast is unchecked, so a provider of another type
        // surfaces only when the worker is built.
        @Suppress("UNCHECKED_CAST")
        seedDatabaseWork = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            ImmutableMap.of(workerEntries[0] as String, workerEntries[1] as javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>)
        )

        // fromApplication is called again here and in later steps, and each result is cast to
        // AppComponent2 in the same way.
        val component = ApplicationComponentFactory.fromApplication(this) as AppComponent2
        val context = component.applicationContextModule.context
        val application = Contexts.getApplication(context)
        // Dagger's check throws NullPointerException if the context gives no application, stopping
        // onCreate before any settings are built.
        Preconditions.checkNotNullFromProvides(application)

        val startupJobFactory = component.createLaunchScreenHandler()
        // DoubleCheck.lazy creates the session on the first get and returns that same object on
        // later gets.
        val userSession = DoubleCheck.lazy(component.userSession as dagger.internal.Provider<*>)
        val startupSettings = StartupSettings(StartupOption(12), component.taskStateFactoryProvider.get())

        val analyticsLoggingRealityManager = component.analyticsLoggingRealityManagerProvider.get()
        val dataCollectionGate = component.analyticsHolderProvider.get()
        val crashlyticsConfiguration = component.createConsentToggle()
        val fcmBootstrap = component.createAvailabilityBroadcaster()
        val uiCleanup = component.uiCleanupProvider.get()
        val loggingPolicyManager = component.loggerRegistry.get()
        val consentApplicationScope = component.applicationScope.get()

        // The seven dependencies are passed in the order fetched just above, and that order has to
        // match ConsentScope's constructor.
        val consentScope = ConsentScope(
            analyticsLoggingRealityManager,
            dataCollectionGate,
            crashlyticsConfiguration,
            fcmBootstrap,
            uiCleanup,
            loggingPolicyManager,
            consentApplicationScope
        )

        val consentSettings = ConsentSettings(
            consentScope, context,
            component.createConsentToggle(), component.createAvailabilityBroadcaster(),
            14
        )

        val crashlyticListener = component.crashlyticsLoggerProvider.get()
        val clientConfig = component.buildFlags.get()

        // Two separate MigrationContext objects are made, this one for the encryption provider and
        // a second one for MigrationSettings.
        val migrationContext = MigrationContext()
        val acEncryption = component.acEncryptionProvider.get()
        val encryptionApplication = Contexts.getApplication(context)
        Preconditions.checkNotNullFromProvides(encryptionApplication)
        val dualEncryptionMethodProvider = DualEncryptionMethodProvider(
            migrationContext,
            acEncryption,
            encryptionApplication,
            23
        )
        val encryptionHelper = EncryptionHelper(dualEncryptionMethodProvider)

        val parseOptions = ParseOptions(
            consentSettings,
            crashlyticListener,
            clientConfig,
            encryptionHelper,
            context,
            TypedHolder2(3, 0.toByte()),
            component.createConsentToggle(),
            component.createAvailabilityBroadcaster(),
            component.agentConfigurationProvider.get()
        )

        val migrationSettings = MigrationSettings(
            component.dataMigrationHelperProvider.get(),
            MigrationContext(),
            MigrationOptions(29)
        )

        // TaskState gathers the nested settings built above: consent sits inside ParseOptions, and
        // encryption sits inside it through EncryptionHelper.
        sessionManager = TaskState(
            application,
            startupJobFactory,
            userSession,
            startupSettings,
            parseOptions,
            migrationSettings,
            TypedHolder2(3, 0.toByte()),
            component.applicationScope.get()
        )

        applicationScope = (ApplicationComponentFactory.fromApplication(this) as AppComponent2).applicationScope.get() as ApplicationScope

        backgroundDetectionHandler = (ApplicationComponentFactory.fromApplication(this) as AppComponent2).backgroundDetectionHandlerProvider.get() as FilterUpdater

        // Set the startup flag once
        val startupFlag = (ApplicationComponentFactory.fromApplication(this) as AppComponent2).startupFlagProvider.get() as LazyFlagStore
        // The setter runs only while the flag is clear, so after onCreate the flag reads true
        // either way.
        if (!startupFlag.isSet) {
            startupFlag.isSet = true
        }

        val pinLockActivityCallbacks = PinLockActivityCallbacks()
        // The handler is added before registration, so it is already subscribed when the first
        // activity callback arrives.
        pinLockActivityCallbacks.pinSubscribers.add(backgroundDetectionHandler)

        registerActivityLifecycleCallbacks(pinLockActivityCallbacks)

        // super.onCreate runs only after the fields and callbacks are in place, and the startup
        // coroutine is launched only after it.
        super.onCreate()

        // The returned Job is kept in startupJob, so other code can wait on or cancel the startup
        // work.
        startupJob = applicationScope.launch(block = StartupTask(this, null))
    }
}
