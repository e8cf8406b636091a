/*
 * Holds a user's id, names and default flag as a value with field-by-field equality, a matching
 * hash over the same four fields, and a readable string form.
 */
package unnamed

class AcUser(
    val id: Int,
    val userName: String?,
    val displayName: String?,
    val isDefaultUser: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals an AcUser.
        if (javaClass != other?.javaClass) return false
        other as AcUser
        if (id != other.id) return false
        if (userName != other.userName) return false
        if (displayName != other.displayName) return false
        return isDefaultUser == other.isDefaultUser
    }

    override fun hashCode(): Int {
        var result = id
        // Null names hash as 0, and each step multiplies by 31, so field order changes the result.
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + isDefaultUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "AcUser(id=$id, userName=$userName, displayName=$displayName, isDefaultUser=$isDefaultUser)"
    }
}
