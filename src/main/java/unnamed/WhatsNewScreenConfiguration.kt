package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One "What's new" page of the get-started screens. The plain values are for phones (and the light
 * images), the alternate ones for tablets (and the dark images); drawables are resource ids, null
 * for none. [hasFrame] shows the images in a device frame.
 */
class WhatsNewScreenConfiguration(
    val headerText: String,
    val alternateHeaderText: String,
    val description: String,
    val alternateDescription: String,
    val phoneDrawable: Int?,
    val alternatePhoneDrawable: Int?,
    val tabletDrawable: Int?,
    val alternateTabletDrawable: Int?,
    val hasFrame: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerText)
        dest.writeString(alternateHeaderText)
        dest.writeString(description)
        dest.writeString(alternateDescription)
        dest.writeValue(phoneDrawable)
        dest.writeValue(alternatePhoneDrawable)
        dest.writeValue(tabletDrawable)
        dest.writeValue(alternateTabletDrawable)
        dest.writeInt(if (hasFrame) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatsNewScreenConfiguration> {
            override fun createFromParcel(source: Parcel): WhatsNewScreenConfiguration {
                val loader = Int::class.java.classLoader
                return WhatsNewScreenConfiguration(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WhatsNewScreenConfiguration?> = arrayOfNulls(size)
        }
    }
}
