/*
 * Carries a story's name, space id, shared flag and description as a JSON object through Moshi,
 * with description defaulting to an empty string when absent.
 */
package com.garrinix.android.stories.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrRenameStoryData(
    @Json(name = "name") val name: String,
    @Json(name = "spaceId") val spaceId: String,
    @Json(name = "isShared") val isShared: Boolean,
    @Json(name = "description") val description: String = ""
)
