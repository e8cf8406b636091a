/*
 * Moshi qualifier marking strings that JsonEscapeMoshiAdapter writes as quoted, escaped JSON text.
 */
package com.garrinix.android.utils.moshi.adapters

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonEscaped
