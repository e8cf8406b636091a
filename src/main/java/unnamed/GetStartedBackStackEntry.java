/*
 * Parcelable back-stack record pairing a ScreenType with an index among variable screens, with
 * value equality so identical entries compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GetStartedBackStackEntry implements Parcelable {
    /**
     * The creator must read the enum name first and then the int, matching the order in
     * writeToParcel.
     */
    public static final Parcelable.Creator<GetStartedBackStackEntry> CREATOR = new ParcelCreator(22);
    public final ScreenType screenType;
    public final int variableScreenIndex;

    public GetStartedBackStackEntry(ScreenType screenType, int variableScreenIndex) {
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        this.screenType = screenType;
        this.variableScreenIndex = variableScreenIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GetStartedBackStackEntry)) {
            return false;
        }
        ScreenType anotherScreenType = ((GetStartedBackStackEntry) object).screenType;
        if (this.screenType != anotherScreenType) {
            return false;
        }
        return this.variableScreenIndex == ((GetStartedBackStackEntry) object).variableScreenIndex;
    }

    @Override
    public final int hashCode() {
        // Example: a screenType hash of 5 and an index of 2 give 5 * 31 + 2 = 157.
        return Integer.hashCode(this.variableScreenIndex) + (this.screenType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CUIGetStartedBackStackEntry(screenType=" + this.screenType + ", variableScreenIndex=" + this.variableScreenIndex + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The constant is stored as its name string, so the reading side has to look the constant
        // up by name.
        dest.writeString(this.screenType.name());
        dest.writeInt(this.variableScreenIndex);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
