package com.branerix.android.appcore.base

import android.app.Application
import unnamed.AppComponent2
import unnamed.AppComponentOwner
import unnamed.AppInitializer
import unnamed.ApplicationComponentFactory
import unnamed.ApplicationLookup
import unnamed.ApplicationScope
import unnamed.ConsentScope
import unnamed.ConsentSettings
import unnamed.CoroutineLauncher
import unnamed.DualEncryptionMethodProvider
import unnamed.EncryptionHelper
import unnamed.FilterUpdater
import unnamed.LazyProvider
import unnamed.MigrationContext
import unnamed.MigrationOptions
import unnamed.MigrationSettings
import unnamed.ParseOptions
import unnamed.PinLockActivityCallbacks
import unnamed.SeedDatabaseWork
import unnamed.StartupJob
import unnamed.StartupOption
import unnamed.StartupSettings
import unnamed.StartupTask
import unnamed.TaskState
import unnamed.TypedHolder2
import unnamed.WorkerInputs
import unnamed.WorkerRegistry

/**
 * The Base Application (for application scope data and dependencies)
 */
abstract class AcBaseApplication : Application(), AppComponentOwner {

   lateinit var seedDatabaseWork: SeedDatabaseWork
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
    lateinit var startupJob: StartupJob

    /**
     * Every lateinit field except startupJob is assigned before super.onCreate. startupJob is
     * launched last.
     */
    override fun onCreate() {

        // Worker entries: the seed database worker's class name followed by its provider
        val workerEntries = arrayOfNulls<Any>(2)
        workerEntries[0] = "com.branerix.android.appcore.base.storage.data.AcSeedAppDatabaseWorker"
        workerEntries[1] = (ApplicationComponentFactory.get(this) as AppComponent2).acSeedAppDatabaseWorkerProvider
        // The provider is keyed by the worker's fully qualified class name, the same string stored
        // in the seed work inputs.
        WorkerRegistry.register(
            "com.branerix.android.appcore.base.storage.data.AcSeedAppDatabaseWorker",
            workerEntries[1]
        )
        seedDatabaseWork = SeedDatabaseWork(WorkerInputs.create(1, workerEntries, null))

        val component = ApplicationComponentFactory.get(this) as AppComponent2
        val context = component.applicationContextModule.applicationContext
        val application = ApplicationLookup.of(context)
        AppInitializer.init(application)

        val startupJobFactory = component.provideStartupJobFactory()
        val userSession = LazyProvider.of(component.userSessionProvider)
        val startupSettings = StartupSettings(StartupOption(12), component.taskStateFactoryProvider.get())

        val analyticsLoggingRealityManager = component.analyticsLoggingRealityManagerProvider.get()
        val dataCollectionGate = component.dataCollectionGateProvider.get()
        val crashlyticsConfiguration = component.provideCrashlyticsConfiguration()
        val fcmBootstrap = component.provideFcmBootstrap()
        val uiCleanup = component.uiCleanupProvider.get()
        val loggingPolicyManager = component.loggingPolicyManagerProvider.get()
        val consentApplicationScope = component.applicationScopeProvider.get()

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
            component.provideCrashlyticsConfiguration(), component.provideFcmBootstrap(),
            14
        )

        val crashlyticListener = component.crashlyticsListenerProvider.get()
        val clientConfig = component.clientConfigProvider.get()

        val migrationContext = MigrationContext()
        val acEncryption = component.acEncryptionProvider.get()
        val encryptionApplication = ApplicationLookup.of(context)
        AppInitializer.init(encryptionApplication)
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
            component.provideCrashlyticsConfiguration(),
            component.provideFcmBootstrap(),
            component.agentConfigurationProvider.get()
        )

        // Gets its own MigrationContext, not the one passed to the encryption provider.
        val migrationSettings = MigrationSettings(
            component.dataMigrationHelperProvider.get(),
            MigrationContext(),
            MigrationOptions(29)
        )

        // Takes the settings and options built above, so those must be constructed first.
        sessionManager = TaskState(
            application,
            startupJobFactory,
            userSession,
            startupSettings,
            parseOptions,
            migrationSettings,
            TypedHolder2(3, 0.toByte()),
            component.applicationScopeProvider.get()
        )

        applicationScope = (ApplicationComponentFactory.get(this) as AppComponent2).applicationScopeProvider.get()

        backgroundDetectionHandler = (ApplicationComponentFactory.get(this) as AppComponent2).backgroundDetectionHandlerProvider.get()

        // Set the startup flag once
        val startupFlag = (ApplicationComponentFactory.get(this) as AppComponent2).startupFlagProvider.get()
        // Only sets the flag when it is unset, so an already set flag is left as is.
        if (!startupFlag.isSet) {
            startupFlag.isSet = true
        }

        val pinLockActivityCallbacks = PinLockActivityCallbacks()
        // backgroundDetectionHandler must already be assigned when it is added as a pin
        // subscriber.
        pinLockActivityCallbacks.pinSubscribers.add(backgroundDetectionHandler)

        // Registered in onCreate, before any activity is created, so the first activity's
        // lifecycle is reported too.
        registerActivityLifecycleCallbacks(pinLockActivityCallbacks)

        super.onCreate()

        // Launched last, so StartupTask sees every field above assigned. Its Job is kept in
        // startupJob.
        startupJob = CoroutineLauncher.launch(applicationScope, null, null, StartupTask(this, null), 3)
    }
}
