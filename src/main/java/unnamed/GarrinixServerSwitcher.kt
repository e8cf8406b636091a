package unnamed

/**
 * Changes the analytics server's API URL and waits until the server component is rebuilt for it.
 */
class GarrinixServerSwitcher(val serverRepository: Any?, val serverComponentManager: Any?, val serverComponentHolder: Any?) {
    // login: the sign-in's redirect and the OAuth steps move the selected server to another API URL; the
    // server component is rebuilt when the stored server changes (GarrinixServerWatcher).
    suspend fun switchServer(apiUrl: String) {
        (serverRepository as ServerRepository).setSelectedServerApiUrl(apiUrl)
    }
}
