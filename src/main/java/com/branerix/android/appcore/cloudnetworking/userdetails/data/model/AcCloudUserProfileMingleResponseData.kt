/*
 * One Mingle user entry. ContactInfo and PersonalInfo are non-null, so the generated adapter fails
 * if either is missing, while Skills stays optional.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcCloudUserProfileMingleResponseData(
    @Json(name = "ContactInfo")
    val contactInfo: AcUserContactInfoMingleData,

    @Json(name = "Skills")
    val skills: String?,

    @Json(name = "PersonalInfo")
    val personalInfo: AcUserPersonalInfoMingleData
)
