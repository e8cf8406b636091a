package unnamed

import com.garrinix.android.R

/** The icon of a dashlet action. */
object ActionIcons {
    /** The action's icon; its neighbours do not change it. */
    @JvmStatic
    fun determineVisualId(type: ItemType, @Suppress("UNUSED_PARAMETER") actions: List<*>): Int = when (type) {
        ItemType.VIEW_SELECTOR -> R.drawable.ic_view_selector
        ItemType.VISUAL_FILTER -> R.drawable.ic_visual_filter
        ItemType.COLUMN_SELECTOR -> R.drawable.ic_column_selector
        ItemType.CREATE_NOTIFICATION -> R.drawable.ic_blowhorn_selectable
        ItemType.DESCRIPTION -> R.drawable.info_thumb
        else -> R.drawable.ic_view_selector
    }

    @JvmStatic
    fun iconFor(type: ItemType, actions: List<*>): Int = determineVisualId(type, actions)
}
