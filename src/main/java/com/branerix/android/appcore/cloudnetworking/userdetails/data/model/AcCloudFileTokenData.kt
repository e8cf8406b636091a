/*
 * Moshi-generated model holding a single nullable token read from the "token" key.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcCloudFileTokenData(
    @Json(name = "token")
    val token: String?
)
