/*
 * Moshi model of an OpenID Connect discovery response that keeps only the supported scopes, as a
 * non-null string array.
 */
package com.branerix.android.appcore.cloudnetworking.serverconnection.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcOidcConnectDiscoveryData(
    @Json(name = "scopes_supported") val scopesSupported: Array<String>
) {
    // Arrays are compared and printed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AcOidcConnectDiscoveryData
        return scopesSupported.contentEquals(other.scopesSupported)
    }

    /**
     * The hash is built from the array contents so that instances equal by contentEquals also hash
     * the same, as sets and map keys require.
     */
    override fun hashCode(): Int = scopesSupported.contentHashCode()

    override fun toString(): String =
        "AcOidcConnectDiscoveryData(scopesSupported=" + scopesSupported.contentToString() + ")"
}
