/*
 * Immutable bookmark record that is read from and written to JSON; id, name and hidden are
 * required, and every other field may be null.
 */
package com.garrinix.android.bookmarks.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixBookmarkData(
    @Json(name = "id")
    val id: String,
    @Json(name = "spaceId")
    val spaceId: String?,
    @Json(name = "dashboardCollectionId")
    val dashboardCollectionId: String?,
    @Json(name = "dashboardPageId")
    val dashboardPageId: String?,
    @Json(name = "name")
    val name: String,
    @Json(name = "creator")
    val creator: String?,
    @Json(name = "accountId")
    val accountId: String?,
    @Json(name = "lastModifiedTimestamp")
    val lastModifiedTimestamp: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "hidden")
    val hidden: Boolean
)
