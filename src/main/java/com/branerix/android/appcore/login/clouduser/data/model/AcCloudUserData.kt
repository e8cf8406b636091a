/*
 * Moshi-mapped model of a cloud user: the four identity fields are required and non-null, while
 * the title may be absent or null.
 */
package com.branerix.android.appcore.login.clouduser.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcCloudUserData(
    @Json(name = "UserGUID")
    val userId: String,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String,
    @Json(name = "Email")
    val email: String,
    @Json(name = "Title")
    val title: String?
)
