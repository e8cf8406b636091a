package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the scanner found in one image ([detectedBarcodes]: null or empty when nothing) and where
 * the image came from ([source]). The scanner hands it back to its caller as the "Results" extra.
 */
class BarcodeDecodingResult(val detectedBarcodes: Array<DetectedBarcode>?, val source: ImageType) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedArray(detectedBarcodes, flags)
        dest.writeString(source.name)
    }

    companion object CREATOR : Parcelable.Creator<BarcodeDecodingResult> {
        override fun createFromParcel(parcel: Parcel): BarcodeDecodingResult =
            BarcodeDecodingResult(parcel.createTypedArray(DetectedBarcode.CREATOR), ImageType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<BarcodeDecodingResult?> = arrayOfNulls(size)
    }
}
