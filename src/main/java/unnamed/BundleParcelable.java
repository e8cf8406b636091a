/*
 * Adds a Bundle to the base parcelable state. It is read and written after the base fields, in the
 * same order on both sides, so the parcel stays in step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends BaseParcelable {

    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelableStateCreator(10);

    public BundleParcelable(Parcelable parcelable) {
        super(parcelable);
    }

    public BundleParcelable(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The class loader is needed so that bundle values of app classes can be unmarshalled.
        this.bundle = parcel.readBundle(classLoader);
    }

    public Bundle bundle;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.bundle);
    }
}
