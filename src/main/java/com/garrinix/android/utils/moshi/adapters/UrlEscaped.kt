/*
 * Moshi qualifier marking strings that UrlEscapeMoshiAdapter writes URL-encoded and reads back
 * unchanged.
 */
package com.garrinix.android.utils.moshi.adapters

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UrlEscaped
