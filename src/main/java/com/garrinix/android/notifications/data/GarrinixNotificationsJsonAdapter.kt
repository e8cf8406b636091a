/*
 * Lets Moshi unwrap a notifications response: a List<GarrinixNotificationData> marked
 * @WrappedNotifications is read by parsing GarrinixNotificationsResponseData and returning its
 * scheduledJobs. Writing is not supported, since toJson always throws.
 */
package com.garrinix.android.notifications.data

import com.garrinix.android.notifications.data.model.GarrinixNotificationData
import com.garrinix.android.notifications.data.model.GarrinixNotificationsResponseData
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GarrinixNotificationsJsonAdapter {
  @WrappedNotifications
  @FromJson
  fun fromJson(json: GarrinixNotificationsResponseData): List<GarrinixNotificationData> {
    return json.scheduledJobs
  }

  @ToJson
  fun toJson(@WrappedNotifications value: List<GarrinixNotificationData>): GarrinixNotificationsResponseData {
    throw UnsupportedOperationException()
  }
}
