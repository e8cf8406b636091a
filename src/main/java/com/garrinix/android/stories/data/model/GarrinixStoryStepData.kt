/*
 * Models one story step as a JSON object through Moshi; dashboardId and name may be null or
 * absent, while every other field is required and non-null.
 */
package com.garrinix.android.stories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixStoryStepData(
    @Json(name = "id") val id: String,
    @Json(name = "bookmarkId") val bookmarkId: String,
    @Json(name = "order") val order: Int,
    @Json(name = "dashboardId") val dashboardId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "collectionId") val collectionId: String,
    @Json(name = "storyId") val storyId: String,
    @Json(name = "notes") val notes: String
)
