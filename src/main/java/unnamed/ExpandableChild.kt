package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the editable list (a bookmark, for instance): its id, its name, and whether it is
 * the selected one.
 */
class ExpandableChild(var id: String, var name: String) : Parcelable {
    var isSelected = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun equals(other: Any?): Boolean =
        other is ExpandableChild && other.id == id && other.name == name

    override fun hashCode(): Int = id.hashCode() * 31 + name.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpandableChild> = object : Parcelable.Creator<ExpandableChild> {
            override fun createFromParcel(source: Parcel): ExpandableChild {
                val child = ExpandableChild(source.readString() ?: "", source.readString() ?: "")
                child.isSelected = source.readInt() == 1
                return child
            }

            override fun newArray(size: Int): Array<ExpandableChild?> = arrayOfNulls(size)
        }
    }
}
