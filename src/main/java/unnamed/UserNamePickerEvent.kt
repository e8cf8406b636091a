package unnamed

/**
 * A badge photo taken for reading the user name from it: the picture's encoded bytes.
 */
class UserNamePickerEvent(@JvmField val bitmapBytes: ByteArray)
