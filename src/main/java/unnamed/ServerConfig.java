package unnamed;

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Server configuration entry with its attributes.
 *
 * @property name Server name.
 * @property url Server URL.
 * @property apiServerUrl API server URL.
 * @property oAuthData OAuth information.
 * @property order Server order.
 * @property isMdmServer Whether a server is MDM-enabled.
 * @property isSelected Whether a server is selected.
 * @property supportsClearingData Whether clearing data is supported for this server.
 * @property serverId Server ID.
 * @property sectionId ID of the section that holds the server.
 * @property isDeleted Whether this server is locally marked to be deleted.
 * @property isDemoServer Whether this server is the demo server.
 * @property isPersonalServer Whether this server is a personal server.
 * @property isIdentifiedNginxServer Whether this server is an identified NGINX server.
 * @property serverVersion Server version.
 * @property notificationBaseServerApiUrl Server notification base URL.
 */
public final class ServerConfig {
   public final String apiServerUrl;
   public final boolean isDeleted;
   public final boolean isDemoServer;
   public final boolean isIdentifiedNginxServer;
   public final boolean isMdmServer;
   public final boolean isPersonalServer;
   public final boolean isSelected;
   public final String name;
   public final AcServerOAuthData oAuthData;
   public final String notificationBaseServerApiUrl;
   public final int order;
   public final Integer sectionId;
   public final int serverId;
   public final String serverVersion;
    public final boolean supportsClearingData;
    public final String url;

    /**
     * name and url are the only arguments checked for null. hashCode calls name.hashCode()
     * directly, so name must not be null. The other reference fields may be null, and hashCode
     * treats them that way.
     */
    public ServerConfig(String name, String url, String apiServerUrl, AcServerOAuthData oAuthData, int order, boolean isMdmServer, boolean isSelected, boolean supportsClearingData, int serverId, Integer sectionId, boolean isDeleted, boolean isDemoServer, boolean isPersonalServer, boolean isIdentifiedNginxServer, String serverVersion, String notificationBaseServerApiUrl) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
        this.apiServerUrl = apiServerUrl;
        this.oAuthData = oAuthData;
        this.order = order;
        this.isMdmServer = isMdmServer;
        this.isSelected = isSelected;
        this.supportsClearingData = supportsClearingData;
        this.serverId = serverId;
        this.sectionId = sectionId;
        this.isDeleted = isDeleted;
        this.isDemoServer = isDemoServer;
        this.isPersonalServer = isPersonalServer;
        this.isIdentifiedNginxServer = isIdentifiedNginxServer;
        this.serverVersion = serverVersion;
        this.notificationBaseServerApiUrl = notificationBaseServerApiUrl;
    }

    /**
     * Compares all sixteen fields, stopping at the first mismatch. equals, hashCode and toString
     * must cover the same fields. A field added to the constructor needs an entry in all three.
     */
    @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ServerConfig)){
         return false;
      } else {
         if (!Intrinsics.areEqual(this.name, ((ServerConfig)o).name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, ((ServerConfig)o).url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.apiServerUrl, ((ServerConfig)o).apiServerUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.oAuthData, ((ServerConfig)o).oAuthData)) {
            return false;
         } else if (this.order != ((ServerConfig)o).order) {
            return false;
         } else if (this.isMdmServer != ((ServerConfig)o).isMdmServer) {
            return false;
         } else if (this.isSelected != ((ServerConfig)o).isSelected) {
            return false;
         } else if (this.supportsClearingData != ((ServerConfig)o).supportsClearingData) {
            return false;
         } else if (this.serverId != ((ServerConfig)o).serverId) {
            return false;
         } else if (!Intrinsics.areEqual(this.sectionId, ((ServerConfig)o).sectionId)) {
            return false;
         } else if (this.isDeleted != ((ServerConfig)o).isDeleted) {
            return false;
         } else if (this.isDemoServer != ((ServerConfig)o).isDemoServer) {
            return false;
         } else if (this.isPersonalServer != ((ServerConfig)o).isPersonalServer) {
            return false;
         } else if (this.isIdentifiedNginxServer != ((ServerConfig)o).isIdentifiedNginxServer) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverVersion, ((ServerConfig)o).serverVersion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notificationBaseServerApiUrl, ((ServerConfig)o).notificationBaseServerApiUrl);
         }
      }
   }

    /**
     * Follows the usual 31-multiplier chain: each step is (previous + field hash) * 31. A null
     * reference field adds 0 to the chain.
     */
    @Override
   public int hashCode() {
      int hash = HashHelper.mixString(this.name.hashCode() * 31, 31, this.url);
      String apiServerUrl = this.apiServerUrl;
      int withApiUrl = (hash + (apiServerUrl == null ? 0 : apiServerUrl.hashCode())) * 31;
      AcServerOAuthData oAuthData = this.oAuthData;
      int withOAuth = (withApiUrl + (oAuthData == null ? 0 : oAuthData.hashCode())) * 31;
      int withFlags = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(IntHashHelper.mixInt(this.order, withOAuth, 31), 31, this.isMdmServer), 31, this.isSelected), 31, this.supportsClearingData);
      int withServerId = IntHashHelper.mixInt(this.serverId, withFlags, 31);
      Integer sectionId = this.sectionId;
      int withSection = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean((withServerId + (sectionId == null ? 0 : sectionId.hashCode())) * 31, 31, this.isDeleted), 31, this.isDemoServer), 31, this.isPersonalServer), 31, this.isIdentifiedNginxServer);
      String serverVersion = this.serverVersion;
      // If serverVersion is null, withVersion is simply withSection * 31.
      int withVersion = (withSection + (serverVersion == null ? 0 : serverVersion.hashCode())) * 31;
      String notificationUrl = this.notificationBaseServerApiUrl;
      // The last field is added without a further multiplication. If notificationUrl is null, the
      // result is withVersion itself.
      return withVersion + (notificationUrl != null ? notificationUrl.hashCode() : 0);
   }

    @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("GarrinixServer(name=");
      builder.append(this.name);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", apiServerUrl=");
      builder.append(this.apiServerUrl);
      builder.append(", oAuthData=");
      builder.append(this.oAuthData);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(", isMdmServer=");
      builder.append(this.isMdmServer);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(", supportsClearingData=");
      builder.append(this.supportsClearingData);
      builder.append(", serverId=");
      builder.append(this.serverId);
      builder.append(", sectionId=");
      builder.append(this.sectionId);
      builder.append(", isDeleted=");
      builder.append(this.isDeleted);
      builder.append(", isDemoServer=");
      builder.append(this.isDemoServer);
      builder.append(", isPersonalServer=");
      builder.append(this.isPersonalServer);
      builder.append(", isIdentifiedNginxServer=");
      builder.append(this.isIdentifiedNginxServer);
      builder.append(", serverVersion=");
      builder.append(this.serverVersion);
      builder.append(", notificationBaseServerApiUrl=");
      return StringBuilders.appendAndClose(builder, this.notificationBaseServerApiUrl, ")");
   }
}
