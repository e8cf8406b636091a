package unnamed

import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The user-scoped component: what belongs to one user of the app. Each provider builds its object
 * once, for [userId].
 */
class UserComponentImpl(val component: AppComponent2, val userId: Int) :
    GeneratedComponent, UserComponentEntryPoint, UserSettingsEntryPoint {

    private val appDatabase: com.branerix.android.appskeleton_customization.storage.AppDatabase
        get() = component.appDatabase.get() as com.branerix.android.appskeleton_customization.storage.AppDatabase

    @JvmField
    val apiServiceProvider: Provider<UserPrefsRepository> = DoubleCheck.provider(Provider {
        UserPrefsRepository(component.applicationContextModule.context)
    })

    @JvmField
    val userSettingsDaoProvider: Provider<UserSettingsDao> = DoubleCheck.provider(Provider {
        UserSettingsDao(userId, appDatabase.userSettingsDao())
    })

    @JvmField
    val pinRepositoryProvider: Provider<PinRepository> = DoubleCheck.provider(Provider {
        PinRepository(userId, appDatabase.pinDao(), PasswordHasher())
    })

    @JvmField
    val configStoreProvider: Provider<ConfigStore> = DoubleCheck.provider(Provider {
        ConfigStore(component.applicationContextModule.context, userId)
    })
}
