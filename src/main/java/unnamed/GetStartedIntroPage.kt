/*
 * Supplies the get-started intro page content: a fixed description string, no header text, and
 * phone or tablet screenshots whose light or dark variant follows the requested icon kind.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrinix.android.R

class GetStartedIntroPage : IntroPageFragment() {
    /**
     * Must be assigned before any getter runs; the getters only touch it, so an unset field throws
     * before any resource lookup.
     */
    lateinit var getStartedResources: AppResources

    override fun getDescription(titleSource: TitleSource): String {
        // Fails early when the resources were not injected
        getStartedResources
        val s = getString(R.string.get_started_introduction_description)
        return s
    }

    /**
     * Null means this page shows no header text.
     */
    override fun getHeaderText(titleSource: TitleSource): String? = null

    override fun getPhoneDrawable(iconKind: IconKind): Drawable {
        val resources = getResources()
        val i = when (iconKind) {
            IconKind.LIGHT -> {
                getStartedResources
                R.drawable.get_started_introduction_screenshot_phone_light
            }
            IconKind.DARK -> {
                getStartedResources
                R.drawable.get_started_introduction_screenshot_phone_dark
            }
        }
        // Context is null while the fragment is detached, and the drawable then loads without a
        // theme.
        val context: Context? = getContext()
        return resources.getDrawable(i, context?.theme)
    }

    override fun getTabletDrawable(iconKind: IconKind): Drawable {
        val resources = getResources()
        val i = when (iconKind) {
            IconKind.LIGHT -> {
                getStartedResources
                R.drawable.get_started_introduction_screenshot_tablet_light
            }
            IconKind.DARK -> {
                getStartedResources
                R.drawable.get_started_introduction_screenshot_tablet_dark
            }
        }
        // Same theme handling as the phone drawable.
        val context: Context? = getContext()
        return resources.getDrawable(i, context?.theme)
    }
}
