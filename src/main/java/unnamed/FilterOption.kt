package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One value a list, query or slider filter offers: the value the page filters on, the text shown
 * for it, and whether it is selected.
 */
class FilterOption(
    @JvmField val value: String,
    @JvmField val label: String,
    @JvmField var selected: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(label)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun toString(): String = label

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterOption> = object : Parcelable.Creator<FilterOption> {
            override fun createFromParcel(source: Parcel): FilterOption =
                FilterOption(source.readString() ?: "", source.readString() ?: "", source.readInt() == 1)

            override fun newArray(size: Int): Array<FilterOption?> = arrayOfNulls(size)
        }
    }
}
