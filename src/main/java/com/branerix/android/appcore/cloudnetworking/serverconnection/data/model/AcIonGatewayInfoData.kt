/*
 * Moshi model of a gateway info response with four optional strings, each read from the JSON key
 * of the same name.
 */
package com.branerix.android.appcore.cloudnetworking.serverconnection.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcIonGatewayInfoData(
    @Json(name = "versionNumber") val versionNumber: String?,
    @Json(name = "buildNumber") val buildNumber: String?,
    @Json(name = "applicationName") val applicationName: String?,
    @Json(name = "buildDate") val buildDate: String?
)
