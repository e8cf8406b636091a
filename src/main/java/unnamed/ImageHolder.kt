package unnamed

import android.graphics.drawable.Drawable

/**
 * The signed-in user's avatar as the server settings' user screen shows it: the user's name and,
 * once loaded, the avatar picture.
 */
class ImageHolder(@JvmField val name: String) {
    @JvmField
    var drawable: Drawable? = null

    /** The user's name: the continue button's text (CUIServerSettingsUserFragment). */
    override fun toString(): String = name
}
