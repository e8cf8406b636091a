package unnamed

/**
 * Holds the characters of a PIN while it is entered. [kind] tells the places that create one
 * apart and changes nothing.
 */
class PinBuffer(val kind: Int) {
    @JvmField
    var value: CharArray = CharArray(0)

    fun get(): CharArray = value

    fun set(chars: CharArray) {
        value = chars
    }
}
