/*
 * Moshi JSON shape for a plain server: a name under "serverName" and a URL under "serverURL",
 * tagged with the trailing-slash qualifier.
 */
package com.branerix.android.appcore.serversettings.storage.model

import com.branerix.android.appcore.serversettings.storage.utilities.UrlWithTrailingSlash
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcServerBasicJson(
    @Json(name = "serverName") val serverName: String,
    @Json(name = "serverURL") @UrlWithTrailingSlash val serverUrl: String
)
