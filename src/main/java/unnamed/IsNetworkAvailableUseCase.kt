package unnamed

/** Whether the device has a network connection now. */
class IsNetworkAvailableUseCase(private val networkManager: NetworkManager) {
    operator fun invoke(): Boolean = networkManager.isConnected()
}
