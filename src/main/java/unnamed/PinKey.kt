package unnamed

/**
 * The keys of the PIN keypad, in the order the grid shows them: the digits 1 to 9, an empty
 * place, 0 and the key that deletes the last digit. [value] is the digit a key enters.
 */
enum class PinKey(@JvmField val value: Char?) {
    ONE('1'),
    TWO('2'),
    THREE('3'),
    FOUR('4'),
    FIVE('5'),
    SIX('6'),
    SEVEN('7'),
    EIGHT('8'),
    NINE('9'),
    EMPTY(null),
    ZERO('0'),
    DELETE(null),
}
