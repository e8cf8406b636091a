package unnamed

/**
 * Keeps the delegates the app's activities attach (PIN screen, window, PIN result) in one place
 * for injection; the activities create their own delegates and only check that the registry was
 * handed to them.
 */
class ActivityDelegateRegistry
