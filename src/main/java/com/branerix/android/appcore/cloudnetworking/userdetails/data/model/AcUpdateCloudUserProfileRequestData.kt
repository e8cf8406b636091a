/*
 * Public Moshi request body for profile updates; each nullable field maps to a capitalized key,
 * covering the profile model's fields except email and joinDate.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcUpdateCloudUserProfileRequestData(
    @Json(name = "NickName")
    val nickName: String?,

    @Json(name = "Skills")
    val skills: String?,

    @Json(name = "Location")
    val location: String?,

    @Json(name = "MobileNumber")
    val mobileNumber: String?,

    @Json(name = "OfficeNumber")
    val officeNumber: String?
)
