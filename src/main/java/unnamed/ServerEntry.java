/*
 * Server settings entry that travels between Android components as a Parcelable and implements the
 * server interface the settings code works with. It holds a name, url, optional OAuth data, flags,
 * ids and an optional section id, and it computes idString once from serverId. Two shorter
 * constructors fill in defaults chosen by bits in a mask, and copy$default builds a changed copy
 * in the same way. equals and hashCode cover all eleven stored fields but not idString, and
 * writeToParcel writes those fields in declaration order.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.branerix.android.appcore.model.serversettings.AcIServer;
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable server entry as shown in the server settings.
 */
public final class ServerEntry implements AcIServer {
    /**
     * Parcelable factory that Android looks up under the name CREATOR; any code that reads a
     * parcel must follow the field order used by writeToParcel.
     */
    public static final Parcelable.Creator<ServerEntry> CREATOR = new ParcelCreator(2);

    public final String name;
    public final String url;

    public final AcServerOAuthData oAuthData;

    /**
     * order is the only non-final field, and equals and hashCode both include it, so changing it
     * after the entry is stored in a hash-based set or map changes its hash. transient has no
     * effect on the Parcel, which writeToParcel fills by hand.
     */
    public transient int order;

    public final boolean isMdmServer;

    public final boolean isSelected;

    public final boolean supportsClearingData;

    public final int serverId;

    public final Integer sectionId;

    public final boolean isDeleted;

    public final boolean isDemoServer;

    /**
     * Text form of serverId returned by getId, e.g. serverId 42 gives "42"; equals and hashCode
     * leave it out because it follows from serverId.
     */
    public final transient String idString;

    /**
     * Instantiates a new server entry; bit 0x80 of the mask drops the section id.
     * @param name the name
     * @param url the url
     * @param sectionId the section id
     * @param mask the bit mask of arguments that take their default
     */
    public ServerEntry(String name, String url, Integer sectionId, int mask) {
        // Passes oAuthData null, isMdmServer false, isSelected false and supportsClearingData
        // true. The mask 512 (0x200) sets none of the bits the next constructor tests (0x10, 0x20,
        // 0x40, 0x100), so these values and the section id pass through unchanged; e.g. mask 0x80
        // yields sectionId null.
        this(name, url, null, false, false, true, (mask & 0x80) != 0 ? null : sectionId, 512);
    }

    public ServerEntry(String name, String url, AcServerOAuthData oAuthData, int order, boolean isMdmServer, boolean isSelected, boolean supportsClearingData, int serverId, Integer sectionId, boolean isDeleted, boolean isDemoServer) {
        super();

        // name and url must both be non-null; a null one throws before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
        this.oAuthData = oAuthData;
        this.order = order;
        this.isMdmServer = isMdmServer;
        this.isSelected = isSelected;
        this.supportsClearingData = supportsClearingData;
        this.serverId = serverId;
        this.sectionId = sectionId;
        this.isDeleted = isDeleted;
        this.isDemoServer = isDemoServer;
        this.idString = String.valueOf(serverId);
    }

    /**
     * Instantiates a new server entry; set bits of the mask replace the matching arguments by their defaults.
     * @param name the name
     * @param url the url
     * @param oAuthData the o auth data
     * @param isMdmServer the is mdm server
     * @param isSelected the is selected
     * @param supportsClearingData the supportsClearingData
     * @param sectionId the section id
     * @param mask the bit mask of arguments that take their default
     */
    public ServerEntry(String name, String url, AcServerOAuthData oAuthData, boolean isMdmServer, boolean isSelected, boolean supportsClearingData, Integer sectionId, int mask) {
        // Fixed defaults: order 0, serverId 0, and isDeleted and isDemoServer false. Bits 0x10 and
        // 0x20 force isMdmServer and isSelected to false, 0x40 forces supportsClearingData to true
        // and 0x100 drops sectionId; e.g. mask 0x140 gives supportsClearingData true and sectionId
        // null whatever values were passed.
        this(name, url, oAuthData, 0, (mask & 0x10) != 0 ? false : isMdmServer, (mask & 0x20) != 0 ? false : isSelected, (mask & 0x40) != 0 ? true : supportsClearingData, 0, (mask & 0x100) != 0 ? null : sectionId, false, false);
    }

    @Override
    public final boolean isDemoServer() {
        return isDemoServer;
    }

    @Override
    public final boolean isSelected() {
        return isSelected;
    }

    @Override
    public final boolean supportsClearingData() {
        return supportsClearingData;
    }

    @Override
    public final String getClearDataConfirmationMessage(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        // The message comes only from resources and does not depend on this entry's fields.
        String string = context.getString(AcStrings.ac_servers_clear_data_confirmation_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getUniqueKey() {
        return ServerKeys.uniqueKeyOf(this);
    }

    @Override
    public final String getId() {
        return idString;
    }

    @Override
    public final boolean isEditable() {
        // An entry flagged isMdmServer can be neither edited nor reordered, since canBeReordered
        // follows this result.
        return !isMdmServer();
    }

    @Override
    public final boolean canBeReordered() {
        return isEditable();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final OAuthDataHolder getOAuthData() {
        return oAuthData;
    }

    @Override
    public final boolean isMdmServer() {
        return isMdmServer;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name);
        dest.writeString(url);
        // Each nullable field gets a marker int first, 1 or 0, and its payload follows only after
        // a 1; e.g. sectionId 7 writes 1 then 7, while a null sectionId writes only 0.
        if (oAuthData != null) {
            dest.writeInt(1);
            // The OAuth data writes itself into the same parcel, so its content lies between its
            // marker and order.
            oAuthData.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(order);
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(isMdmServer ? 1 : 0);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(supportsClearingData ? 1 : 0);
        dest.writeInt(serverId);

        if (sectionId != null) {
            dest.writeInt(1);
            dest.writeInt(sectionId);
        } else {
            dest.writeInt(0);
        }

        dest.writeInt(isDeleted ? 1 : 0);
        dest.writeInt(isDemoServer ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in declaration order, with 31 passed as the multiplier to the mixing
        // helpers; a null oAuthData or sectionId adds 0.
        int result = HashHelper.mixString(name.hashCode() * 31, 31, url);
        AcServerOAuthData data = oAuthData;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        result = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(IntHashHelper.mixInt(order, result, 31), 31, isMdmServer), 31, isSelected), 31, supportsClearingData);
        result = IntHashHelper.mixInt(serverId, result, 31);
        Integer section = sectionId;
        result = HashHelper.mixBoolean((result + (section != null ? section.hashCode() : 0)) * 31, 31, isDeleted);
        return Boolean.hashCode(isDemoServer) + result;
    }

    @Override
    public final boolean equals(Object o) {
        // Checks identity first, then compares every stored field in declaration order; idString
        // is skipped because it follows from serverId.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerEntry)) {
            return false;
        }

        ServerEntry aiServer = (ServerEntry) o;

        if (!Intrinsics.areEqual(name, aiServer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, aiServer.url)) {
            return false;
        }
        // areEqual treats two null OAuth data values as equal.
        if (!Intrinsics.areEqual(oAuthData, aiServer.oAuthData)) {
            return false;
        }
        if (order != aiServer.order) {
            return false;
        }
        if (isMdmServer != aiServer.isMdmServer) {
            return false;
        }
        if (isSelected != aiServer.isSelected) {
            return false;
        }
        if (supportsClearingData != aiServer.supportsClearingData) {
            return false;
        }
        if (serverId != aiServer.serverId) {
            return false;
        }
        if (!Intrinsics.areEqual(sectionId, aiServer.sectionId)) {
            return false;
        }
        if (isDeleted != aiServer.isDeleted) {
            return false;
        }
        return isDemoServer == aiServer.isDemoServer;

    }

    @Override
    public final String toString() {
        int order = this.order;
        // The output starts with AcServer( rather than the class name and leaves out idString.
        return StringBuilders.appendAndClose(new StringBuilder("AcServer(name=").append(name).append(", url=").append(url)
                .append(", oAuthData=").append(oAuthData).append(", order=").append(order).append(", isMdmServer=")
                .append(isMdmServer).append(", isSelected=").append(isSelected).append(", supportsClearingData=")
                .append(supportsClearingData).append(", serverId=").append(serverId).append(", sectionId=")
                .append(sectionId).append(", isDeleted=").append(isDeleted).append(", isDemoServer="), isDemoServer, ")");
    }

    /**
     * Copies the server; set bits of the mask take the value from the given server instead of the argument.
     */
    public static ServerEntry copy$default(ServerEntry server, String name, String url, int order, boolean isMdmServer, boolean isSelected, boolean supportsClearingData, int serverId, Integer sectionId, int copyFlags) {
        // Bits 1, 2, 8, 16, 32, 64, 128 and 256 take name, url, order, isMdmServer, isSelected,
        // supportsClearingData, serverId and sectionId from server instead of from the arguments;
        // e.g. copyFlags 3 keeps the old name and url and uses every other argument as passed.
        if ((copyFlags & 1) != 0) {
            name = server.name;
        }
        if ((copyFlags & 2) != 0) {
            url = server.url;
        }
        // oAuthData is always taken from server; no bit selects it, and bit 4 is not tested.
        AcServerOAuthData oAuthData = server.oAuthData;
        if ((copyFlags & 8) != 0) {
            order = server.order;
        }
        if ((copyFlags & 16) != 0) {
            isMdmServer = server.isMdmServer;
        }
        if ((copyFlags & 32) != 0) {
            isSelected = server.isSelected;
        }
        if ((copyFlags & 64) != 0) {
            supportsClearingData = server.supportsClearingData;
        }
        if ((copyFlags & 128) != 0) {
            serverId = server.serverId;
        }
        if ((copyFlags & 256) != 0) {
            sectionId = server.sectionId;
        }

        // isDeleted and isDemoServer are always carried over from server, and the full constructor
        // recomputes idString from the chosen serverId.
        return new ServerEntry(name, url, oAuthData, order, isMdmServer, isSelected, supportsClearingData, serverId, sectionId, server.isDeleted, server.isDemoServer);

    }
}
