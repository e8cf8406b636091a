package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A dashboard of a collection, as the home screen lists it and the dashboard host opens it.
 */
data class Dashboard(
    @JvmField val id: String,
    @JvmField val uuid: String,
    @JvmField val name: String,
    @JvmField val spaceId: String?,
    @JvmField val isPrivate: Boolean,
    @JvmField val isInvisible: Boolean,
    @JvmField val accessRights: String?,
    @JvmField val dashlets: List<DashboardFilter>,
    @JvmField val filters: List<DashboardPrompt>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeString(spaceId)
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeInt(if (isInvisible) 1 else 0)
        dest.writeString(accessRights)
        dest.writeTypedList(dashlets)
        dest.writeStringList(filters.map { it.value })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dashboard> = object : Parcelable.Creator<Dashboard> {
            override fun createFromParcel(source: Parcel): Dashboard {
                val id = source.readString() ?: ""
                val uuid = source.readString() ?: ""
                val name = source.readString() ?: ""
                val spaceId = source.readString()
                val isPrivate = source.readInt() == 1
                val isInvisible = source.readInt() == 1
                val accessRights = source.readString()
                val dashlets = ArrayList<DashboardFilter>()
                source.readTypedList(dashlets, DashboardFilter.CREATOR)
                val prompts = ArrayList<String>()
                source.readStringList(prompts)
                return Dashboard(id, uuid, name, spaceId, isPrivate, isInvisible, accessRights, dashlets,
                    prompts.map { DashboardPrompt(it) })
            }

            override fun newArray(size: Int): Array<Dashboard?> = arrayOfNulls(size)
        }
    }
}
