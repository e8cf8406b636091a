package unnamed

/**
 * A row of ac_pins: the salted hash of one user's PIN, its length and the wrong attempts counted
 * against it.
 */
data class PinEntity(
    val userId: Int,
    val hash: String,
    val salt: String,
    val pinLength: Int,
    val wrongPinInputCount: Int,
)
