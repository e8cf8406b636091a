package com.garrinix.android.bookmarks.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * All four fields are required, and parsing fails if any of them is missing or null.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixBookmarkRenameData(
    @FieldOption(name = "spaceId")
    val spaceId: String,
    @FieldOption(name = "name")
    val name: String,
    @FieldOption(name = "state")
    val state: String,
    @FieldOption(name = "hidden")
    val hidden: Boolean
)
