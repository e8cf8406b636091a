/*
 * Holds one server's settings as a value record: its id, its API and notification URLs, two flags,
 * a version and the last login type. copy builds a changed instance under a bit mask. equals,
 * hashCode and toString cover all seven fields, so records with the same values behave alike as
 * map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GarrinixServerCustomData {
   public final int serverId;
   public final String apiServerUrl;
   public final boolean isPersonalServer;
   public final boolean isIdentifiedNginxServer;
   public final String serverVersion;
   public final GarrinixLoginType lastGarrinixLoginType;
   public final String notificationBaseUrl;

   /**
    * Stores every argument as given and checks none for null. equals, hashCode and toString all
    * accept null strings and a null login type.
    */
   public GarrinixServerCustomData(int serverId, String apiServerUrl, boolean isPersonalServer, boolean isIdentifiedNginxServer, String serverVersion, GarrinixLoginType lastGarrinixLoginType, String notificationBaseUrl) {
      this.serverId = serverId;
      this.apiServerUrl = apiServerUrl;
      this.isPersonalServer = isPersonalServer;
      this.isIdentifiedNginxServer = isIdentifiedNginxServer;
      this.serverVersion = serverVersion;
      this.lastGarrinixLoginType = lastGarrinixLoginType;
      this.notificationBaseUrl = notificationBaseUrl;
   }

   // A set bit in mask keeps the current value; both flags default to true.
   public static GarrinixServerCustomData copy(GarrinixServerCustomData data, String apiServerUrl, String serverVersion, GarrinixLoginType lastGarrinixLoginType, String notificationBaseUrl, int mask) {
      // serverId is always kept and bit 1 is unused. Example: mask 94 (2+4+8+16+64) keeps
      // everything but lastGarrinixLoginType. Mask 126 returns an equal copy.
      int serverId = data.serverId;
      // Mask 0 takes all four arguments and resets both flags to true. For example, copy(d, u, v,
      // t, n, 0) gives (d.serverId, u, true, true, v, t, n).
      String newApiServerUrl = (mask & 2) != 0 ? data.apiServerUrl : apiServerUrl;
      boolean isPersonalServer = (mask & 4) != 0 ? data.isPersonalServer : true;
      boolean isIdentifiedNginxServer = (mask & 8) != 0 ? data.isIdentifiedNginxServer : true;
      String newServerVersion = (mask & 16) != 0 ? data.serverVersion : serverVersion;
      GarrinixLoginType newLoginType = (mask & 32) != 0 ? data.lastGarrinixLoginType : lastGarrinixLoginType;
      String newNotificationBaseUrl = (mask & 64) != 0 ? data.notificationBaseUrl : notificationBaseUrl;
      return new GarrinixServerCustomData(serverId, newApiServerUrl, isPersonalServer, isIdentifiedNginxServer, newServerVersion, newLoginType, newNotificationBaseUrl);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof GarrinixServerCustomData) {
         GarrinixServerCustomData data = (GarrinixServerCustomData)other;
         // lastGarrinixLoginType is compared by reference with ==, while the three strings go
         // through the null-safe Intrinsics.areEqual.
         return this.serverId == data.serverId && Intrinsics.areEqual(this.apiServerUrl, data.apiServerUrl) && this.isPersonalServer == data.isPersonalServer && this.isIdentifiedNginxServer == data.isIdentifiedNginxServer && Intrinsics.areEqual(this.serverVersion, data.serverVersion) && this.lastGarrinixLoginType == data.lastGarrinixLoginType && Intrinsics.areEqual(this.notificationBaseUrl, data.notificationBaseUrl);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Builds the usual 31-multiplier chain in field order. Null fields add 0, and the two flags
      // are folded in by HashHelper.mixBoolean. For example, serverId 7 starts the hash at 217
      // before the URL's hash is added.
      int hash = Integer.hashCode(this.serverId) * 31;
      String apiServerUrl = this.apiServerUrl;
      hash = HashHelper.mixBoolean(HashHelper.mixBoolean((hash + (apiServerUrl == null ? 0 : apiServerUrl.hashCode())) * 31, 31, this.isPersonalServer), 31, this.isIdentifiedNginxServer);
      String serverVersion = this.serverVersion;
      hash = (hash + (serverVersion == null ? 0 : serverVersion.hashCode())) * 31;
      GarrinixLoginType loginType = this.lastGarrinixLoginType;
      hash = (hash + (loginType == null ? 0 : loginType.hashCode())) * 31;
      String notificationBaseUrl = this.notificationBaseUrl;
      return hash + (notificationBaseUrl != null ? notificationBaseUrl.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GarrinixServerCustomData(serverId=");
      builder.append(this.serverId);
      builder.append(", apiServerUrl=");
      builder.append(this.apiServerUrl);
      builder.append(", isPersonalServer=");
      builder.append(this.isPersonalServer);
      builder.append(", isIdentifiedNginxServer=");
      builder.append(this.isIdentifiedNginxServer);
      builder.append(", serverVersion=");
      builder.append(this.serverVersion);
      builder.append(", lastGarrinixLoginType=");
      builder.append(this.lastGarrinixLoginType);
      builder.append(", notificationBaseUrl=");
      // Gives text such as GarrinixServerCustomData(serverId=7, apiServerUrl=...,
      // notificationBaseUrl=null); appendAndClose appends the last value and then the closing
      // parenthesis.
      return StringBuilders.appendAndClose(builder, this.notificationBaseUrl, ")");
   }
}
