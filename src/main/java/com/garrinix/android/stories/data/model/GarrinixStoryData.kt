package com.garrinix.android.stories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A story as the stories API returns it. lastModified is in "yyyy-MM-dd'T'HH:mm:ss'Z'". Only
 * description, owner, ownerName and lastModified may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class GarrinixStoryData(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "spaceId") val spaceId: String,
    @Json(name = "isShared") val isShared: Boolean,
    @Json(name = "owner") val owner: String?,
    @Json(name = "ownerName") val ownerName: String?,
    @Json(name = "lastModified") val lastModified: String?
)
