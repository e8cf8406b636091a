package com.garrinix.android.stories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body that creates or changes a story step. Only dashboardId and name may be null.
 */
@JsonClass(generateAdapter = true)
data class GarrinixCreateOrUpdateStoryStepData(
    @Json(name = "bookmarkId") val bookmarkId: String,
    @Json(name = "dashboardId") val dashboardId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "collectionId") val collectionId: String,
    @Json(name = "notes") val notes: String
)
