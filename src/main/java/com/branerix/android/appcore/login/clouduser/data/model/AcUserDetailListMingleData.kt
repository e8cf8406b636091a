/*
 * Moshi model wrapping an optional array of cloud users, with content-based equality because data
 * classes compare arrays by reference.
 */
package com.branerix.android.appcore.login.clouduser.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcUserDetailListMingleData(
    @Json(name = "UserDetailList")
    val userDetailList: Array<AcCloudUserData>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AcUserDetailListMingleData
        // Elements are compared one by one; two null lists count as equal.
        return userDetailList contentEquals other.userDetailList
    }

    override fun hashCode(): Int = userDetailList.contentHashCode()
}
