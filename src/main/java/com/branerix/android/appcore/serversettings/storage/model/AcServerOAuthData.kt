/*
 * Holds an OAuth server configuration that Moshi maps from short JSON keys and that Android moves
 * across Parcels. Every field is required except scopes, which defaults to an empty list. The
 * Parcel form is a flat run of ten strings followed by a string list, written by writeToParcel and
 * read back in the same order by CREATOR.
 */
package com.branerix.android.appcore.serversettings.storage.model

import android.os.Parcel
import android.os.Parcelable
import com.branerix.android.appcore.serversettings.storage.utilities.UrlWithTrailingSlash
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.OAuthDataHolder

@JsonClass(generateAdapter = true)
data class AcServerOAuthData(
    @Json(name = "iu") @UrlWithTrailingSlash val ionHostUrl: String,
    @Json(name = "pu") @UrlWithTrailingSlash val oAuthHostUrl: String,
    @Json(name = "oa") val oAuthAuthEndpoint: String,
    @Json(name = "ot") val oAuthTokenEndpoint: String,
    @Json(name = "or") val oAuthRevokeEndpoint: String,
    @Json(name = "ti") val tenantId: String,
    @Json(name = "cn") val clientName: String,
    @Json(name = "ci") val clientId: String,
    @Json(name = "cs") val clientSecret: String,
    @Json(name = "ev") val environmentVariable: String,
    @Json(name = "sc") val scopes: List<String> = emptyList()
) : Parcelable, OAuthDataHolder {

    /**
     * No special contents, such as file descriptors, are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the reads in createFromParcel exactly, because Parcel data
     * carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ionHostUrl)
        dest.writeString(oAuthHostUrl)
        dest.writeString(oAuthAuthEndpoint)
        dest.writeString(oAuthTokenEndpoint)
        dest.writeString(oAuthRevokeEndpoint)
        dest.writeString(tenantId)
        dest.writeString(clientName)
        dest.writeString(clientId)
        dest.writeString(clientSecret)
        dest.writeString(environmentVariable)
        dest.writeStringList(scopes)
    }

    companion object CREATOR : Parcelable.Creator<AcServerOAuthData> {
        /**
         * Yields null when the Parcel is null or when any of the ten strings reads as null; a null
         * scopes list becomes empty instead of failing.
         */
        override fun createFromParcel(source: Parcel?): AcServerOAuthData? {
            return source?.let { parcel ->
                AcServerOAuthData(
                ionHostUrl = parcel.readString() ?: return null,
                oAuthHostUrl = parcel.readString() ?: return null,
                oAuthAuthEndpoint = parcel.readString() ?: return null,
                oAuthTokenEndpoint = parcel.readString() ?: return null,
                oAuthRevokeEndpoint = parcel.readString() ?: return null,
                tenantId = parcel.readString() ?: return null,
                clientName = parcel.readString() ?: return null,
                clientId = parcel.readString() ?: return null,
                clientSecret = parcel.readString() ?: return null,
                environmentVariable = parcel.readString() ?: return null,
                scopes = parcel.createStringArrayList() ?: emptyList()
                )
            }
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<AcServerOAuthData?> {
            return arrayOfNulls(size)
        }
    }
}
