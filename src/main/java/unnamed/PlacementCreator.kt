package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement

/**
 * The Parcelable.Creator of [AcNewServerPlacement] (kind 1): the section, then the new-section flag.
 */
class PlacementCreator(private val kind: Int) : Parcelable.Creator<AcNewServerPlacement> {

    override fun createFromParcel(parcel: Parcel): AcNewServerPlacement {
        val section = parcel.readParcelable<AcIServerSection>(AcIServerSection::class.java.classLoader)!!
        return AcNewServerPlacement(section, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<AcNewServerPlacement?> = arrayOfNulls(size)
}
