/*
 * Holds an OAuth login result: an access token, a refresh token, an expiration time and the cloud
 * user, all fixed at construction and all allowed to be null. equals compares the four fields with
 * null-tolerant equality, hashCode folds them with the usual 31 multiplier, and toString lists
 * them in order.
 */
package unnamed;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class OAuthLoginInfo {
    public final String accessToken;
    public final String refreshToken;
    public final Calendar expirationTime;
    public final AcCloudUser cloudUser;

    public OAuthLoginInfo(String accessToken, String refreshToken, Calendar expirationTime, AcCloudUser cloudUser) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expirationTime = expirationTime;
        this.cloudUser = cloudUser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthLoginInfo)) {
            return false;
        }
        OAuthLoginInfo acOAuthLoginInfo = (OAuthLoginInfo) obj;
        if (!Intrinsics.areEqual(this.accessToken, acOAuthLoginInfo.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, acOAuthLoginInfo.refreshToken)) {
            return false;
        }
        // Calendar.equals also compares calendar settings such as the time zone. Two logins
        // expiring at the same instant in different zones are therefore unequal.
        if (!Intrinsics.areEqual(this.expirationTime, acOAuthLoginInfo.expirationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudUser, acOAuthLoginInfo.cloudUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String accessToken = this.accessToken;
        // A null field contributes 0, so with all four fields null the hash is 0.
        int result = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
        String refreshToken = this.refreshToken;
        result = (result + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        Calendar expirationTime = this.expirationTime;
        result = (result + (expirationTime == null ? 0 : expirationTime.hashCode())) * 31;
        AcCloudUser cloudUser = this.cloudUser;
        return result + (cloudUser != null ? cloudUser.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is AcOAuthLoginInfo, not the class name.
        StringBuilder sb = new StringBuilder("AcOAuthLoginInfo(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expirationTime=");
        sb.append(this.expirationTime);
        sb.append(", cloudUser=");
        sb.append(this.cloudUser);
        sb.append(")");
        return sb.toString();
    }
}
