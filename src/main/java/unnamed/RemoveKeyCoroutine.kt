package unnamed

import unnamed.DashboardApi as TextStore

/**
 * The payload must be a TextStore, or the cast throws.
 */
suspend fun removeKey(store: SwitchableDelegate, key: String) {
  (store.payload as TextStore).storeText(key)
}
