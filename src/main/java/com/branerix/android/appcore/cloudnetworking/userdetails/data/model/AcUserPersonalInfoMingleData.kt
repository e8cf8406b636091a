/*
 * Holds a user's personal details under capitalised JSON keys; joinDate is required and non-null,
 * while the other four may be missing or null.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcUserPersonalInfoMingleData(
    @Json(name = "JoinDate") val joinDate: String,
    @Json(name = "NickName") val nickName: String?,
    @Json(name = "MobileNumber") val mobileNumber: String?,
    @Json(name = "OfficeNumber") val officeNumber: String?,
    @Json(name = "Location") val location: String?
)
