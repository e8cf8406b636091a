package com.garrinix.android.notifications.data

import com.squareup.moshi.JsonQualifier

/**
 * Marks a List<GarrinixNotificationData> that is read out of the wrapped response object.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WrappedNotifications
