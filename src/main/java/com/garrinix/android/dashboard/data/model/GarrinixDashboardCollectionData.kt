/*
 * Moshi model of a dashboard collection whose pages come from the "pages" key. id and uuid are
 * required, and every other field may be null.
 */
package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixDashboardCollectionData(
    @Json(name = "pages")
    val dashboardList: List<GarrinixDashboardData>?,
    @Json(name = "dashType")
    val dashType: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "_id")
    val id: String,
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "collectionType")
    val collectionType: String?,
) {
    /**
     * Computed at construction and never serialized. It is true only for the exact, case-sensitive
     * value "personal"; a null collectionType gives false.
     */
    val isPersonal: Boolean = "personal" == collectionType
}
