package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One barcode found in an image: its text and its kind.
 */
class DetectedBarcode(val text: String?, val format: BarcodeFormat?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(format?.name)
    }

    companion object CREATOR : Parcelable.Creator<DetectedBarcode> {
        override fun createFromParcel(parcel: Parcel): DetectedBarcode =
            DetectedBarcode(parcel.readString(), parcel.readString()?.let { BarcodeFormat.valueOf(it) })

        override fun newArray(size: Int): Array<DetectedBarcode?> = arrayOfNulls(size)
    }
}
