package unnamed

/**
 * Watches the accounts of the signed-in users.
 */
class AccountMonitor
