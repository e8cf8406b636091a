package unnamed

/**
 * The header of a get-started screen: its text and the layout that shows it.
 */
class TextHeader(@JvmField val text: CharSequence, @JvmField val resId: Int)
