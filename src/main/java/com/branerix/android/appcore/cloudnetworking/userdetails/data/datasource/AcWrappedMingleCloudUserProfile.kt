package com.branerix.android.appcore.cloudnetworking.userdetails.data.datasource

import unnamed.JsonQualifier

/**
 * Runtime retention is needed so Moshi can find this qualifier and pick the wrapped Mingle
 * adapter.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AcWrappedMingleCloudUserProfile
