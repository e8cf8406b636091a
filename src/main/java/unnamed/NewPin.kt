package unnamed

/**
 * A PIN to store: its salted hash, the user it belongs to, its length and its salt.
 */
class NewPin(val hash: String, val userId: Int, val pinLength: Int, val salt: String)
