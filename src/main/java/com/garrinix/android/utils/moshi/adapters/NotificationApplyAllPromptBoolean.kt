/*
 * Moshi qualifier that selects NotificationApplyAllPromptsCustomMoshiAdapter, which reads the
 * string "true" as a boolean.
 */
package com.garrinix.android.utils.moshi.adapters

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationApplyAllPromptBoolean
