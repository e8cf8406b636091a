package unnamed

import org.greenrobot.eventbus.Subscribe

/**
 * The filter list's listener on the bus: the filters it shows (also after their changes are undone)
 * become the ones the filter screens read.
 */
class EventSubscriber {
    @Subscribe
    fun onFilterCollectionDataEvent(event: FilterCollectionDataEvent) {
        FilterStateHolder.HOLDER.collection = event.manager
    }
}
