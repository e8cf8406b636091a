package unnamed

/**
 * How the update of the security provider went, and what it says of Play services.
 */
data class ProviderUpdateResult(val succeeded: Boolean, val availability: SecurityScanAvailability)
