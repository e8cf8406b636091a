/*
 * Holds the scopes listed by an OIDC discovery response and compares instances by array contents.
 */
package unnamed

class OidcDiscoveryInfo(
    val scopesSupported: Array<String>,
) {
    /**
     * Arrays compare by identity by default, so equals and hashCode both use content to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OidcDiscoveryInfo
        if (!scopesSupported.contentEquals(other.scopesSupported)) return false
        return true
    }

    override fun hashCode(): Int {
        return scopesSupported.contentHashCode()
    }

    override fun toString(): String {
        return "AcOidcConnectDiscoveryInfo(scopesSupported=${scopesSupported.contentToString()})"
    }
}
