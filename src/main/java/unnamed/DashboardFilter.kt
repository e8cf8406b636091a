package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One dashlet of a dashboard as the details dialog lists it: its name, its report type and the
 * folder of its report file.
 */
data class DashboardFilter(
    val id: String?,
    val name: String?,
    val type: DashletType,
    val folder: DashletFolder?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type.name)
        dest.writeString(folder?.path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardFilter> = object : Parcelable.Creator<DashboardFilter> {
            override fun createFromParcel(source: Parcel): DashboardFilter {
                val id = source.readString()
                val name = source.readString()
                val type = DashletType.valueOf(source.readString() ?: DashletType.OTHER.name)
                val path = source.readString()
                return DashboardFilter(id, name, type, path?.let { DashletFolder(it) })
            }

            override fun newArray(size: Int): Array<DashboardFilter?> = arrayOfNulls(size)
        }
    }
}

/**
 * Where a dashlet's report file lives on the server.
 */
data class DashletFolder(val path: String?)
