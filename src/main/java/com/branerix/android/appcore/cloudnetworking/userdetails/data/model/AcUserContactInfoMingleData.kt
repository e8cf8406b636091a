/*
 * Holds a user's contact details, in which only Email is non-nullable; FirstName, LastName and
 * Title may be null.
 */
package com.branerix.android.appcore.cloudnetworking.userdetails.data.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

@GenerateJsonAdapter(generateAdapter = true)
public data class AcUserContactInfoMingleData(
  @FieldOption(name = "Email") val email: String,
  @FieldOption(name = "FirstName") val firstName: String?,
  @FieldOption(name = "LastName") val lastName: String?,
  @FieldOption(name = "Title") val title: String?,
)
