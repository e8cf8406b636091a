package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData;

/**
 * The Parcelable.Creator of several parcelable classes, chosen by kind.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2: {
                // Reads the fields in the order ServerEntry.writeToParcel writes them.
                String name = parcel.readString();
                String url = parcel.readString();
                AcServerOAuthData oAuthData = parcel.readInt() == 0 ? null : AcServerOAuthData.CREATOR.createFromParcel(parcel);
                int order = parcel.readInt();
                boolean isMdmServer = parcel.readInt() != 0;
                boolean isSelected = parcel.readInt() != 0;
                boolean supportsClearingData = parcel.readInt() != 0;
                int serverId = parcel.readInt();
                Integer sectionId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                boolean isDeleted = parcel.readInt() != 0;
                boolean isDemoServer = parcel.readInt() != 0;
                return new ServerEntry(name, url, oAuthData, order, isMdmServer, isSelected, supportsClearingData, serverId, sectionId, isDeleted, isDemoServer);
            }
            case 16:
                // Reads id, export type and name, in the order GarrinixNotification writes them.
                return new GarrinixNotification(parcel.readString(), parcel.readString(), parcel.readString());
            case 22:
                // Reads the screen type by name, then the index, as GetStartedBackStackEntry writes them.
                return new GetStartedBackStackEntry(ScreenType.valueOf(parcel.readString()), parcel.readInt());
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new ServerEntry[size];
            case 16:
                return new GarrinixNotification[size];
            case 22:
                return new GetStartedBackStackEntry[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
