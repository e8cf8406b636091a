package unnamed

import com.branerix.android.appskeleton_customization.storage.AppDatabase
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * The named providers of the server-scoped component: what belongs to the selected server. The
 * selected server, its network client, offline helper and certificate store are built here; the
 * providers of the server's repositories and services are delegates that their parts set.
 */
abstract class ServerComponentImpl(val appComponent: AppComponent2) :
    GeneratedComponent, ServerComponentEntryPoint, ServerComponentManagerEntryPoint {

    @JvmField
    val serverProvider: Provider<Any?> = DoubleCheck.provider(dagger.internal.Provider<Any?> {
        // With none selected nothing is kept: the next call looks again.
        runBlocking { (appComponent.appDatabase.get() as AppDatabase).serverRepository().getSelectedServer() }
            ?: throw IllegalStateException("No selected server")
    })

    @JvmField
    val networkClientProvider: Provider<NetworkClient> = DoubleCheck.provider<NetworkClient>(dagger.internal.Provider { NetworkClient() })

    @JvmField
    val offlineHelperProvider: Provider<OfflineHelper> = DoubleCheck.provider<OfflineHelper>(dagger.internal.Provider { OfflineHelper() })

    @JvmField
    val serverCertStoreProvider: Provider<ServerCertStore> = DoubleCheck.provider<ServerCertStore>(dagger.internal.Provider { ServerCertStore() })

    @JvmField val cloudUserProvider = DelegateFactory<Any>()
    @JvmField val serverConfigProvider = DelegateFactory<Any>()
    @JvmField val serverClientProvider = DelegateFactory<Any>()
    @JvmField val notificationRepositoryProvider = DelegateFactory<Any>()
    @JvmField val storyRepositoryProvider = DelegateFactory<Any>()
    @JvmField val serverSettingsServiceProvider = DelegateFactory<Any>()
    @JvmField val dashboardRepositoryProvider = DelegateFactory<Any>()

    // getstarted: the selected server's settings service, which the remote wipe check asks
    init {
        DelegateFactory.setDelegate(serverSettingsServiceProvider, DoubleCheck.provider<Any>(dagger.internal.Provider<Any> {
            val container = appComponent.garrinixAppContainerProvider.get() as AppContainer
            ServerSettingsService(container.networkManager, SessionStatusApi(container))
        }))
    }

    // notifications: the Scheduler API of the selected server, at the notification base URL the
    // sign-in kept (the server's address when it kept none), with the session's headers.
    init {
        DelegateFactory.setDelegate(notificationRepositoryProvider, DoubleCheck.provider<Any>(dagger.internal.Provider<Any> {
            val container = appComponent.garrinixAppContainerProvider.get() as AppContainer
            val baseUrl = runBlocking { (container.serverRepository as ServerRepository).getSelectedServerNotificationBaseUrl() }
                ?: container.server.toString()
            NotificationApiClient.create(baseUrl) { container.cookieManager.headersMap() }
        }))
    }

    // stories: the stories API of the selected server with the session's headers, over the
    // container's connectivity, user preferences and stories disk cache.
    init {
        DelegateFactory.setDelegate(storyRepositoryProvider, DoubleCheck.provider<Any>(dagger.internal.Provider<Any> {
            val container = appComponent.garrinixAppContainerProvider.get() as AppContainer
            StoryRepository(
                StoryApiClient.create(container.server.toString()) { container.cookieManager.headersMap() },
                container.networkManager,
                container.userPrefsProvider.get() as UserPrefsRepository,
                container.taggedHolder,
            )
        }))
    }

    // login: the cloud gateway's user service of the selected (OAuth) server, with the OAuth
    // session's token (the OAuth sign-in learns the signed-in cloud user from it).
    init {
        DelegateFactory.setDelegate(cloudUserProvider, DoubleCheck.provider<Any>(dagger.internal.Provider<Any> {
            val server = serverProvider.get() as com.branerix.android.appcore.model.serversettings.AcIServer
            CloudUserRepository(CloudUserApiClient.create(server, appComponent.loginStateRepository.get() as SessionRepository2, AppComponent2.createNetworkLogger(appComponent)))
        }))
    }

    // home: the selected server's configuration (its stored row and the sign-in's extras).
    init {
        DelegateFactory.setDelegate(serverConfigProvider, DoubleCheck.provider<Any>(dagger.internal.Provider<Any> {
            val container = appComponent.garrinixAppContainerProvider.get() as AppContainer
            runBlocking { (container.serverRepository as ServerRepository).getSelectedServer() }
                ?: throw IllegalStateException("No selected server")
        }))
    }

    // home: the selected server's dashboard collections and the per-dashboard view statistics
    // (the user's data in the app database, the user's preferences and configuration).
    init {
        DelegateFactory.setDelegate(dashboardRepositoryProvider, DoubleCheck.provider<Any>(dagger.internal.Provider<Any> {
            val container = appComponent.garrinixAppContainerProvider.get() as AppContainer
            GarrinixDashboardRepository(
                DashboardApiClient.dashboards(container),
                appComponent.garrinixDashboardDbDataSourceProvider.get() as GarrinixDataDao,
                appComponent.garrinixUserDbDataSourceProvider.get() as GarrinixDataDao,
                container.userPrefsProvider.get() as UserPrefsRepository,
                AppComponent2.getConfigStore(appComponent),
                com.squareup.moshi.Moshi.Builder().build(),
            )
        }))
    }
}
