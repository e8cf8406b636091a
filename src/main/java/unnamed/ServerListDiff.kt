package unnamed

/**
 * The server list's diff payload (SwitchableDelegate's areItemsSame/areContentsEqual/swapMdmItems):
 * the list before and after, and the holder of the list being shown.
 */
class ServerListDiff(
    @JvmField val oldItems: List<ServerListItem?>,
    @JvmField val newItems: List<ServerListItem?>,
    @JvmField val holder: ServerListHolder,
)

/**
 * Holds the server list a screen shows: [source]'s value is the current list.
 */
class ServerListHolder(@JvmField val source: Source) {
    class Source(@JvmField var value: List<ServerListItem?>)
}
