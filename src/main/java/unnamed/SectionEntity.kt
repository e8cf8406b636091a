package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.branerix.android.appcore.model.serversettings.AcIServerSection

/**
 * A row of the ac_server_sections table: a named section of the server list.
 *
 * @param sectionId the row id (section_id); 0 for a section not stored yet
 * @param order the position among the sections (section_order); -1 appends a new section at the end
 * @param name the section name
 */
data class SectionEntity(
    val sectionId: Int,
    var order: Int,
    override val name: String
) : AcIServerSection {

    /**
     * A new section with the given name, appended at the end when it is stored.
     */
    constructor(name: String) : this(0, -1, name)

    override val id: String
        get() = sectionId.toString()

    override val uniqueKey: String
        get() = "section_$sectionId"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sectionId)
        dest.writeInt(order)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SectionEntity> {
        override fun createFromParcel(parcel: Parcel): SectionEntity =
            SectionEntity(parcel.readInt(), parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<SectionEntity?> = arrayOfNulls(size)
    }
}
