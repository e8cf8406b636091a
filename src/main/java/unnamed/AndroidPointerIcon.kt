/*
 * A Compose pointer icon that wraps an Android integer icon type; two instances are equal exactly
 * when they share the same class and type, and the type itself is the hash.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerIcon

class AndroidPointerIcon(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other?.javaClass != AndroidPointerIcon::class.java -> return false
            else -> {
                val icon = other as AndroidPointerIcon

                if (type != icon.type) return false
            }
        }

        return true
    }

    override fun hashCode(): Int = type

    override fun toString() = "AndroidPointerIcon(type=$type)"
}
