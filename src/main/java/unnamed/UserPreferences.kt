package unnamed

import android.app.Application
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The MDM settings as the last restrictions sync applied them (a preferences DataStore in the
 * app's files), with the app restrictions as the MDM hands them out ([restrictions]) and the
 * defaults of each setting ([restrictionDefaults], res/values/bools_settings.xml).
 */
class UserPreferences(
    val context: Application,
    val restrictionDefaults: RestrictionDefaults,
    val restrictions: () -> Bundle?
) {
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { File(context.filesDir, "datastore/ac_mdm_settings.preferences_pb") }
    )

    /**
     * True until a restrictions sync has run to its end once.
     */
    suspend fun isFirstRun(): Boolean = readValue(dataStore, KEY_FIRST_RUN) ?: true

    /**
     * The settings the last sync changed.
     */
    suspend fun saveChangeSet(changes: Set<MdmSettingType>) {
        writeValue(dataStore, KEY_CHANGE_SET, changes.map { it.name }.toSet())
    }

    suspend fun getChangeSet(): Set<MdmSettingType> =
        readValue(dataStore, KEY_CHANGE_SET)?.map { MdmSettingType.valueOf(it) }?.toSet() ?: emptySet()

    suspend fun isForcePin(): Boolean =
        readValue(dataStore, KEY_FORCE_PIN) ?: restrictionDefaults.getBoolean(R.bool.ac_mdm_force_pin_default_value)

    suspend fun isRemoveDemoServer(): Boolean =
        readValue(dataStore, KEY_REMOVE_DEMO_SERVER) ?: restrictionDefaults.getBoolean(R.bool.ac_mdm_remove_demo_server_default_value)

    suspend fun isAllowCustomServers(): Boolean = observeAllowCustomServers().first()

    fun observeAllowCustomServers(): Flow<Boolean> = dataStore.data.map {
        it[KEY_ALLOW_CUSTOM_SERVERS] ?: restrictionDefaults.getBoolean(R.bool.ac_mdm_allow_custom_server_list_default_value)
    }

    suspend fun isForceAnalytics(): Boolean =
        readValue(dataStore, KEY_FORCE_ANALYTICS) ?: restrictionDefaults.getBoolean(R.bool.ac_mdm_force_analytics_default_value)

    suspend fun isPerformDeviceCheck(): Boolean =
        readValue(dataStore, KEY_PERFORM_DEVICE_CHECK) ?: restrictionDefaults.getBoolean(R.bool.ac_mdm_perform_device_check_default_value)

    /**
     * The minimum PIN length the MDM asks for; null when it asks for none.
     */
    suspend fun getMinimumPinLength(): Int? = readValue(dataStore, KEY_MINIMUM_PIN_LENGTH)

    /**
     * The wrong PIN attempts the MDM allows before the data is erased; null when it sets none.
     */
    suspend fun getMaxWrongPinAttempts(): Int? = readValue(dataStore, KEY_MAX_WRONG_PIN_ATTEMPTS)

    /**
     * True when the device is managed: the MDM has set restrictions for this app.
     */
    fun isMdmEnabled(): Boolean = restrictions()?.isEmpty == false

    companion object {
        val KEY_FIRST_RUN = booleanPreferencesKey("mdm_first_run")
        val KEY_CHANGE_SET = stringSetPreferencesKey("mdm_change_set")
        val KEY_FORCE_PIN = booleanPreferencesKey("mdm_force_pin")
        val KEY_REMOVE_DEMO_SERVER = booleanPreferencesKey("mdm_remove_demo_server")
        val KEY_ALLOW_CUSTOM_SERVERS = booleanPreferencesKey("mdm_allow_custom_servers")
        val KEY_FORCE_ANALYTICS = booleanPreferencesKey("mdm_force_analytics")
        val KEY_PERFORM_DEVICE_CHECK = booleanPreferencesKey("mdm_perform_device_check")
        val KEY_MINIMUM_PIN_LENGTH = intPreferencesKey("mdm_minimum_pin_length")
        val KEY_MAX_WRONG_PIN_ATTEMPTS = intPreferencesKey("mdm_max_wrong_pin_attempts")

        suspend fun <T> readValue(dataStore: DataStore<Preferences>, key: Preferences.Key<T>): T? =
            dataStore.data.first()[key]

        /**
         * Stores the value under the key; null removes the key.
         */
        suspend fun <T> writeValue(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, value: T?) {
            dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
        }
    }
}
