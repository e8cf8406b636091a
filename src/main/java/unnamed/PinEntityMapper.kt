package unnamed

/**
 * Maps a new PIN to its ac_pins row; a new PIN starts with no wrong attempts.
 */
class PinEntityMapper {
    fun map(pin: NewPin): PinEntity = PinEntity(pin.userId, pin.hash, pin.salt, pin.pinLength, 0)

    companion object {
        @JvmField
        val shared = PinEntityMapper()
    }
}
