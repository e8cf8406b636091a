package com.garrinix.android.bookmarks.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * Only id, name and hidden are required, and the adapter throws if any of them is missing or null.
 * All other fields may be absent.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixBookmarkData(
    @FieldOption(name = "id")
    val id: String,
    @FieldOption(name = "spaceId")
    val spaceId: String?,
    @FieldOption(name = "dashboardCollectionId")
    val dashboardCollectionId: String?,
    @FieldOption(name = "dashboardPageId")
    val dashboardPageId: String?,
    @FieldOption(name = "name")
    val name: String,
    @FieldOption(name = "creator")
    val creator: String?,
    @FieldOption(name = "accountId")
    val accountId: String?,
    @FieldOption(name = "lastModifiedTimestamp")
    val lastModifiedTimestamp: String?,
    @FieldOption(name = "state")
    val state: String?,
    @FieldOption(name = "hidden")
    val hidden: Boolean
)
