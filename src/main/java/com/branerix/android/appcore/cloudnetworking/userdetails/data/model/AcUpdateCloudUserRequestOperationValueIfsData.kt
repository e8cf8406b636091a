/*
 * Wraps a single required string that is sent under the JSON key value inside an update operation.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

@GenerateJsonAdapter(generateAdapter = true)
public data class AcUpdateCloudUserRequestOperationValueIfsData(
  @FieldOption(name = "value") val value: String,
)
