package unnamed

/**
 * When the app asks for the PIN again after it went to the background: [id] is the delay in
 * minutes.
 */
enum class PinLockDelay(val id: Int, @JvmField val nameResId: Int, val descriptionRes: Int) {
    IMMEDIATELY(0, R.string.cui_pin_delay_immediately, R.string.cui_pin_delay_immediately_description),
    ONE_MINUTE(1, R.string.cui_pin_delay_one_minute, R.string.cui_pin_delay_one_minute_description),
    FIVE_MINUTES(5, R.string.cui_pin_delay_five_minutes, R.string.cui_pin_delay_five_minutes_description),
    FIFTEEN_MINUTES(15, R.string.cui_pin_delay_fifteen_minutes, R.string.cui_pin_delay_fifteen_minutes_description)
}
