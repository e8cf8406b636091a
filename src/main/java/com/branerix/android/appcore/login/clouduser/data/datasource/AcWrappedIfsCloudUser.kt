package com.branerix.android.appcore.login.clouduser.data.datasource

import com.squareup.moshi.JsonQualifier

/**
 * Qualifier marking the data parsed a wrapped object for a cloud user from IFS
 *
 * @see AcCloudUserIfsJsonAdapter
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AcWrappedIfsCloudUser
