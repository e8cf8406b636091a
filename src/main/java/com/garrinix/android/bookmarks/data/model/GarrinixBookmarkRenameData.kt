/*
 * Request body for renaming a bookmark; all four fields are required and none may be null in JSON.
 */
package com.garrinix.android.bookmarks.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixBookmarkRenameData(
    @Json(name = "spaceId")
    val spaceId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "hidden")
    val hidden: Boolean
)
