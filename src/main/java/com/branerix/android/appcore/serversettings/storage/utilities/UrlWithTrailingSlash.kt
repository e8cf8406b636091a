package com.branerix.android.appcore.serversettings.storage.utilities

import unnamed.JsonQualifier

/**
 * Moshi uses the adapter above only for strings marked with this qualifier.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UrlWithTrailingSlash
