package unnamed

import kotlin.coroutines.Continuation

/*
 * Changes of one server's garrinix_server_custom_data row, run by GarrinixServerDao.updateServer.
 * Each takes the row and returns the changed copy without suspending (the continuation is the
 * caller's and goes unused); GarrinixServerCustomData.copy's mask keeps the fields whose bit is set.
 */

/**
 * Marks the server as an identified nginx server. [kind] is the merged lambda's kind and changes
 * nothing.
 */
class ServerSectionUpdate(val kind: Int, completion: Continuation<*>?) :
    Function2<GarrinixServerCustomData, Continuation<GarrinixServerCustomData>, Any?> {
    override fun invoke(data: GarrinixServerCustomData, continuation: Continuation<GarrinixServerCustomData>): Any? =
        GarrinixServerCustomData.copy(data, null, null, null, null, 0x76)
}

/**
 * Sets the server's notification base url.
 */
class NotificationBaseUrlUpdater(val baseUrl: String, completion: Continuation<*>?) :
    Function2<GarrinixServerCustomData, Continuation<GarrinixServerCustomData>, Any?> {
    override fun invoke(data: GarrinixServerCustomData, continuation: Continuation<GarrinixServerCustomData>): Any? =
        GarrinixServerCustomData.copy(data, null, null, null, baseUrl, 0x3E)
}

/**
 * Sets the server's API url.
 */
class ApiUrlUpdater(val apiUrl: String, completion: Continuation<*>?) :
    Function2<GarrinixServerCustomData, Continuation<GarrinixServerCustomData>, Any?> {
    override fun invoke(data: GarrinixServerCustomData, continuation: Continuation<GarrinixServerCustomData>): Any? =
        GarrinixServerCustomData.copy(data, apiUrl, null, null, null, 0x7C)
}

/**
 * Sets the server's version.
 */
class VersionUpdater(val version: String, completion: Continuation<*>?) :
    Function2<GarrinixServerCustomData, Continuation<GarrinixServerCustomData>, Any?> {
    override fun invoke(data: GarrinixServerCustomData, continuation: Continuation<GarrinixServerCustomData>): Any? =
        GarrinixServerCustomData.copy(data, null, version, null, null, 0x6E)
}
