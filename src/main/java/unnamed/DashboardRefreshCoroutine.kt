/*
 * Reports each change from the client to the session together with the previous value.
 */
package unnamed

suspend fun dashboardRefreshCoroutine(sessionApi: SessionApi) {
    var latest = sessionApi.client.fetchCurrent()
    sessionApi.client.changes().collect { value ->
        sessionApi.onChanged(latest, value)
        latest = value
    }
}
