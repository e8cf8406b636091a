package unnamed

/**
 * The data protection settings the user chose: erase data after too many wrong PINs, biometric
 * unlock (null where the device does not offer it) and when the PIN is asked for.
 */
class SettingsUpdate(
    @JvmField val eraseDataEnabled: Boolean,
    @JvmField val biometricsEnabled: Boolean?,
    @JvmField val delay: PinDelayOption
)
