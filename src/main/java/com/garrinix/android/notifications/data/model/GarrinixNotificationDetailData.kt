/*
 * Holds one notification's detail decoded from JSON, mapping the wire keys spaceID and userID onto
 * camel-case properties and nesting the job settings under jobDetails.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarrinixNotificationDetailData(
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "spaceID") val spaceId: String,
    @Json(name = "userID") val userId: String,
    @Json(name = "executionStatus") val executionStatus: Boolean,
    @Json(name = "createdDate") val createdDate: String,
    @Json(name = "modifiedDate") val modifiedDate: String,
    @Json(name = "run") val run: Boolean,
    @Json(name = "jobDetails") val jobDetails: GarrinixNotificationJobDetailData
)
