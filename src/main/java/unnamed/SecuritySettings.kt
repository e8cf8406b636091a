package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The PIN state the PIN screen works on: whether the user has a PIN, its length, the wrong
 * attempts so far and how many are allowed before the data is erased.
 */
class SecuritySettings() : Parcelable {
    @JvmField
    var pinEnabled: Boolean = false

    /** Length of the stored PIN; 0 when unknown, which the keypad reads as 4. */
    @JvmField
    var pinLength: Int = 0

    /** The shortest PIN that may be set. */
    @JvmField
    var minimumLength: Int = 4

    @JvmField
    var wrongPinAttemptCount: Int = 0

    /** Wrong attempts allowed by the app's erase-data setting, or null for no limit. */
    @JvmField
    var attemptLimit: Int? = null

    /** Wrong attempts allowed by device management, or null when it sets none. */
    @JvmField
    var mdmAttemptLimit: Int? = null

    @JvmField
    var lockedOut: Boolean = false

    /** The wrong attempts after which the data is erased: device management's limit first. */
    val maxAttempts: Int?
        get() = mdmAttemptLimit ?: attemptLimit

    constructor(parcel: Parcel) : this() {
        pinEnabled = parcel.readInt() != 0
        pinLength = parcel.readInt()
        minimumLength = parcel.readInt()
        wrongPinAttemptCount = parcel.readInt()
        attemptLimit = parcel.readValue(Int::class.java.classLoader) as Int?
        mdmAttemptLimit = parcel.readValue(Int::class.java.classLoader) as Int?
        lockedOut = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (pinEnabled) 1 else 0)
        dest.writeInt(pinLength)
        dest.writeInt(minimumLength)
        dest.writeInt(wrongPinAttemptCount)
        dest.writeValue(attemptLimit)
        dest.writeValue(mdmAttemptLimit)
        dest.writeInt(if (lockedOut) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecuritySettings> {
            override fun createFromParcel(parcel: Parcel): SecuritySettings = SecuritySettings(parcel)
            override fun newArray(size: Int): Array<SecuritySettings?> = arrayOfNulls(size)
        }
    }
}
