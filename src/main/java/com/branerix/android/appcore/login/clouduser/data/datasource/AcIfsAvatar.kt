package com.branerix.android.appcore.login.clouduser.data.datasource

import com.squareup.moshi.JsonQualifier

/**
 * Qualifier marking the data parsed as avatar from an IFS cloud user
 *
 * @see AcAvatarIfsJsonAdapter
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Suppress("AnnotationRetention")
annotation class AcIfsAvatar
