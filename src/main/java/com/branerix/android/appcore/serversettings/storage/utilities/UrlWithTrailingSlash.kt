/*
 * Runtime-kept Moshi qualifier that selects the trailing-slash adapter for marked String values.
 */
package com.branerix.android.appcore.serversettings.storage.utilities

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UrlWithTrailingSlash
