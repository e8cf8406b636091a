/*
 * Moshi qualifier that routes profile reads through the Mingle unwrapping adapter.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.datasource

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AcWrappedMingleCloudUserProfile
