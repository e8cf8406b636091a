package com.garrinix.android.dashboard.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixDashboardCollectionData(
    @FieldOption(name = "pages")
    val dashboardList: List<GarrinixDashboardData>?,
    @FieldOption(name = "dashType")
    val dashType: String?,
    @FieldOption(name = "name")
    val name: String?,
    @FieldOption(name = "_id")
    val id: String,
    @FieldOption(name = "uuid")
    val uuid: String,
    @FieldOption(name = "collectionType")
    val collectionType: String?,
) {
    /**
     * Case-sensitive exact match. A null or differently cased collectionType gives false.
     */
    val isPersonal: Boolean = "personal" == collectionType
}
