/*
 * Wraps a byte array as a model whose equality compares array contents rather than identity, so
 * two instances holding equal bytes are equal.
 */
package unnamed

internal class AvatarBase64Source(

    val bytes: ByteArray

) : Model() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvatarBase64Source

        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals, so content-equal arrays give the same hash.
        return bytes.contentHashCode()
    }

    override fun toString(): String {
        return "AcAvatarBase64EncodedSource(avatarBase64Encoded=${bytes.contentToString()})"
    }
}
