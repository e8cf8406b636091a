/*
 * Flat profile model built by the Mingle adapter; only email and joinDate are non-null, and
 * joinDate may be empty.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AcCloudUserProfileData(
    val email: String,
    val joinDate: String,
    val nickName: String?,
    val skills: String?,
    val location: String?,
    val mobileNumber: String?,
    val officeNumber: String?
)
