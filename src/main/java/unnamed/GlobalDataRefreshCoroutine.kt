/*
 * Dispatches a global data request carrying the token through the delegate's target.
 */
package unnamed

suspend fun globalDataRefresh(delegate: SwitchableDelegate, token: String) {
    (delegate.target as RecordQueries).dispatch(
        GlobalDataRequest(
            token,
            null
        )
    )
}
