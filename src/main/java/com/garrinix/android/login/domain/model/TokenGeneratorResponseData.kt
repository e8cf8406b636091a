package com.garrinix.android.login.domain.model

import unnamed.FieldOption
import unnamed.GenerateJsonAdapter

/**
 * Both tokens are nullable, so a response without either key still deserializes.
 */
@GenerateJsonAdapter(generateAdapter = true)
data class TokenGeneratorResponseData(
    @FieldOption(name = "ssoToken") val ssoToken: String?,
    @FieldOption(name = "refreshToken") val refreshToken: String?
)
