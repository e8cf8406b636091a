/*
 * Moshi model for a token response, where an absent or null key leaves the matching token null.
 */
package com.garrinix.android.login.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenGeneratorResponseData(
    @Json(name = "ssoToken") val ssoToken: String?,
    @Json(name = "refreshToken") val refreshToken: String?
)
