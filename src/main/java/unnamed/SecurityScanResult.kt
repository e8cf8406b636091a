package unnamed

/**
 * What the launch security scan found: whether Play services can be used ([availability]),
 * whether the device is rooted, whether verify apps is on (null: the check could not run) and
 * whether the security provider was brought up to date.
 */
data class SecurityScanResult(
    @JvmField val availability: SecurityScanAvailability,
    @JvmField val rooted: Boolean? = null,
    @JvmField val verifyAppsEnabled: Boolean? = null,
    @JvmField val providerUpdated: Boolean? = null,
)
