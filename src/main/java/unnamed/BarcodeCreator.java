/*
 * Rebuilds a ScannedCode from a Parcel by reading the content, the corner points and the format
 * name in that order, and puts a default in place of each missing value.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String content = parcel.readString();
        if (content == null) {
            content = "";
        }
        PointF[] points = parcel.createTypedArray(PointF.CREATOR);
        if (points == null) {
            points = new PointF[0];
        }
        String format = parcel.readString();
        if (format == null) {
            // Falls back to QR_CODE when the parcel holds a null format string.
            format = "QR_CODE";
        }
        return new ScannedCode(content, points, CodeFormat.valueOf(format));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScannedCode[i];
    }
}
