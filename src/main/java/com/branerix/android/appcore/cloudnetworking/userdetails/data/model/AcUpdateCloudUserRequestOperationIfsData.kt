/*
 * Describes one update operation as an op name, a path and an array of value objects, with equals
 * and hashCode overridden so that the array is compared by content.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

@GenerateJsonAdapter(generateAdapter = true)
public data class AcUpdateCloudUserRequestOperationIfsData(
  @FieldOption(name = "op") val operation: String,
  @FieldOption(name = "path") val path: String,
  @FieldOption(name = "value") val values: Array<AcUpdateCloudUserRequestOperationValueIfsData>,
) {
  // Arrays are compared by content.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as AcUpdateCloudUserRequestOperationIfsData
    if (operation != other.operation) return false
    if (path != other.path) return false
    return values.contentEquals(other.values)
  }

  /**
   * Combines the three field hashes in declaration order with the multiplier 31; these are the
   * same fields equals checks, so equal instances always hash alike.
   */
  override fun hashCode(): Int {
    var result = operation.hashCode()
    result = 31 * result + path.hashCode()
    result = 31 * result + values.contentHashCode()
    return result
  }
}
