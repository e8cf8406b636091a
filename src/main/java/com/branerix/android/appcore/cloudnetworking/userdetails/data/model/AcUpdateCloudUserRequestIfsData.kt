/*
 * Holds the array of operations sent to update a cloud user; equality and hashing follow array
 * contents, so two instances holding equal operations in the same order compare equal.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

@GenerateJsonAdapter(generateAdapter = true)
public data class AcUpdateCloudUserRequestIfsData(
  @FieldOption(name = "operations") val operations: Array<AcUpdateCloudUserRequestOperationIfsData>,
) {
  // Arrays are compared by content.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as AcUpdateCloudUserRequestIfsData
    return operations.contentEquals(other.operations)
  }

  override fun hashCode(): Int = operations.contentHashCode()
}
