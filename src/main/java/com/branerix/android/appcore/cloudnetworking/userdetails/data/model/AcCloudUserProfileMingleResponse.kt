/*
 * Outer Mingle profile wrapper; UserList may be absent, in which case the adapter yields null.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcCloudUserProfileMingleResponse(
    @Json(name = "UserList")
    val userList: List<AcCloudUserProfileMingleResponseData>?
)
