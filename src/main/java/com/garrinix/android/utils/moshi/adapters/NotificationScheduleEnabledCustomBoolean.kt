/*
 * Moshi qualifier that selects NotificationScheduleEnabledCustomMoshiAdapter, which stores this
 * flag as the number 1 or 0.
 */
package com.garrinix.android.utils.moshi.adapters

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationScheduleEnabledCustomBoolean
