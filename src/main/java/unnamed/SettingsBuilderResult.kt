package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The settings of one PIN screen, handed to it as the argument "PIN screen settings": what it
 * asks for ([mode]), the PIN [state] it works on, what it shows and how it may be left.
 */
class SettingsBuilderResult() : Parcelable {
    @JvmField
    var mode: SettingsMode = SettingsMode.SETTING_NEW

    @JvmField
    var state: SecuritySettings? = null

    /** The title; 0 lets the screen pick one for its mode. */
    @JvmField
    var titleRes: Int = 0

    @JvmField
    var showTitle: Boolean = true

    @JvmField
    var iconRes: Int = 0

    @JvmField
    var showIcon: Boolean = true

    /** The user may leave the screen without entering the PIN. */
    @JvmField
    var cancellable: Boolean = false

    @JvmField
    var showCancelButton: Boolean = false

    /** The user may choose between a numeric and a custom PIN. */
    @JvmField
    var selectable: Boolean = true

    /** "Forgot PIN?" is offered. */
    @JvmField
    var showReset: Boolean = true

    @JvmField
    var showBiometric: Boolean = false

    /** The window is kept out of screenshots and off non-secure displays. */
    @JvmField
    var enableFlagSecure: Boolean = false

    /** The back key leaves the screen. */
    @JvmField
    var allowBack: Boolean = false

    constructor(parcel: Parcel) : this() {
        mode = SettingsMode.valueOf(parcel.readString()!!)
        state = if (parcel.readInt() != 0) SecuritySettings.CREATOR.createFromParcel(parcel) else null
        titleRes = parcel.readInt()
        showTitle = parcel.readInt() != 0
        iconRes = parcel.readInt()
        showIcon = parcel.readInt() != 0
        cancellable = parcel.readInt() != 0
        showCancelButton = parcel.readInt() != 0
        selectable = parcel.readInt() != 0
        showReset = parcel.readInt() != 0
        showBiometric = parcel.readInt() != 0
        enableFlagSecure = parcel.readInt() != 0
        allowBack = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.name)
        val state = state
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }
        dest.writeInt(titleRes)
        dest.writeInt(if (showTitle) 1 else 0)
        dest.writeInt(iconRes)
        for (flag in booleanArrayOf(showIcon, cancellable, showCancelButton, selectable, showReset, showBiometric, enableFlagSecure, allowBack)) {
            dest.writeInt(if (flag) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsBuilderResult> {
            override fun createFromParcel(parcel: Parcel): SettingsBuilderResult = SettingsBuilderResult(parcel)
            override fun newArray(size: Int): Array<SettingsBuilderResult?> = arrayOfNulls(size)
        }
    }
}
