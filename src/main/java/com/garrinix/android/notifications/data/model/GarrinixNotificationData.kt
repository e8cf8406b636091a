/*
 * Holds one notification record as Moshi reads it from JSON. Each @Json annotation names the key
 * behind its property, for example spaceID for spaceId.
 */
package com.garrinix.android.notifications.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use GarrinixNotificationDataJsonAdapter for this class. None of
 * the eleven non-null properties has a default, so that adapter rejects input that lacks any of
 * them.
 */
@JsonClass(generateAdapter = true)
data class GarrinixNotificationData(

    @Json(name = "schedulerName") val schedulerName: String?,
    @Json(name = "schedulerDisplayName") val schedulerDisplayName: String?,
    @Json(name = "id") val id: String,
    @Json(name = "summary") val summary: String?,
    @Json(name = "spaceID") val spaceId: String,
    @Json(name = "userID") val userId: String,
    @Json(name = "comments") val comments: String?,
    @Json(name = "createdDate") val createdDate: String,
    @Json(name = "modifiedDate") val modifiedDate: String,
    @Json(name = "modifiedBy") val modifiedBy: String?,
    @Json(name = "exportType") val exportType: String,
    @Json(name = "createdUser") val createdUser: String?,
    @Json(name = "name") val name: String,
    @Json(name = "schedulerMigration") val schedulerMigration: Boolean,
    @Json(name = "primaryScheduler") val primaryScheduler: Boolean,
    @Json(name = "executionStatus") val executionStatus: Boolean,
    @Json(name = "run") val run: Boolean


)
