package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json as FieldOption
import com.squareup.moshi.JsonClass as GenerateJsonAdapter

/**
 * Every field is non-null, so each JSON key must be present and non-null. The "spaceID" and
 * "userID" keys map to camel-case property names.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class GarrinixNotificationDetailData(
    @FieldOption(name = "type") val type: String,
    @FieldOption(name = "id") val id: String,
    @FieldOption(name = "name") val name: String,
    @FieldOption(name = "spaceID") val spaceId: String,
    @FieldOption(name = "userID") val userId: String,
    @FieldOption(name = "executionStatus") val executionStatus: Boolean,
    @FieldOption(name = "createdDate") val createdDate: String,
    @FieldOption(name = "modifiedDate") val modifiedDate: String,
    @FieldOption(name = "run") val run: Boolean,
    @FieldOption(name = "jobDetails") val jobDetails: GarrinixNotificationJobDetailData
)
