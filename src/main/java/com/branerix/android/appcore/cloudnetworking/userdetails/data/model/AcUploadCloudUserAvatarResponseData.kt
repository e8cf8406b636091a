/*
 * Carries the result of an avatar upload, namely whether it succeeded and a failure reason, and
 * both are optional.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

@GenerateJsonAdapter(generateAdapter = true)
public data class AcUploadCloudUserAvatarResponseData(
  @FieldOption(name = "UploadSucceeded") val uploadSucceeded: Boolean?,
  @FieldOption(name = "FailureReason") val failureReason: String?,
)
