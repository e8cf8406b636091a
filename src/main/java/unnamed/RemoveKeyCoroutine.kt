package unnamed

/**
 * The payload must be a DashboardApi, or the cast throws.
 */
suspend fun removeKey(store: SwitchableDelegate, key: String) {
  (store.payload as DashboardApi).storeText(key)
}
