/*
 * Fragment that supplies a get-started screen's drawables, texts and frame flag from a
 * configuration built lazily on first access. For each item, ordinal 0 selects the main value and
 * 1 the alternate, and any other ordinal throws NoWhenBranchMatchedException.
 */
package unnamed

import android.graphics.drawable.Drawable

class ThemedStyleProvider : GetStartedBaseFragment() {
    val style: WhatsNewScreenConfiguration by lazy(TaskDispatcher(this, 11) as () -> WhatsNewScreenConfiguration)
    
    /**
     * A null resource returns null without calling getDrawable. Otherwise the drawable is resolved
     * with the context's theme, which is null when the fragment has no context.
     */
    override fun getPhoneDrawable(themeMode: IconKind): Drawable? {
        return resources.getDrawable(when (themeMode.ordinal) {
            0 -> style.phoneDrawable
            1 -> style.alternatePhoneDrawable
            else -> throw NoWhenBranchMatchedException()
        } ?: return null, context?.theme)
    }
    
    override fun getTabletDrawable(themeMode: IconKind): Drawable? {
        return resources.getDrawable(when (themeMode.ordinal) {
            0 -> style.tabletDrawable
            1 -> style.alternateTabletDrawable
            else -> throw NoWhenBranchMatchedException()
        } ?: return null, context?.theme)
    }
    
    override fun getDescription(sm: TitleSource): String {
        return when (sm.ordinal) {
            0 -> style.description
            1 -> style.alternateDescription
            else -> throw NoWhenBranchMatchedException()
        }
    }
    
    override fun getHeaderText(sm: TitleSource): String {
        return when (sm.ordinal) {
            0 -> style.headerText
            1 -> style.alternateHeaderText
            else -> throw NoWhenBranchMatchedException()
        }
    }
    
    override fun hasFrame(): Boolean = style.hasFrame
}
