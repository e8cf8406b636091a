package unnamed

import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapPrimitive

/**
 * The spaces of the signed-in user: fetched from AdminService.asmx (getAllSpaces), and the current
 * space, kept in the user's preferences.
 */
class SpaceManager(private val container: AppContainer) {
    /** The spaces of the last fetch, in the server's order. */
    @Volatile
    var spaces: List<SpaceInfo> = emptyList()
        private set

    /** Fetches the user's spaces; each Space element carries its ID, Name and Owner. */
    fun fetchAllSpaces() {
        val response = SoapClient.callAdminService(container, "getAllSpaces") ?: return
        val fetched = ArrayList<SpaceInfo>()
        for (i in 0 until response.propertyCount) {
            val space = response.getProperty(i) as? SoapObject ?: continue
            fetched.add(
                SpaceInfo(text(space, "ID"), text(space, "Name"), text(space, "Owner"), fetched.isEmpty())
            )
        }
        spaces = fetched
    }

    /** The current space, or null before one was chosen. */
    fun currentSpace(): SpaceInfo? = userPrefs().getCurrentSpace()

    /**
     * Makes [space] the current space when it is one of the fetched spaces (matched by id), and
     * otherwise the first fetched space; the current space stays as it is when nothing was fetched.
     */
    fun loadSpaceDetails(space: SpaceInfo?) {
        val chosen = spaces.firstOrNull { space != null && it.spaceId == space.spaceId } ?: spaces.firstOrNull() ?: return
        userPrefs().setCurrentSpace(chosen)
    }

    private fun userPrefs(): UserPrefsRepository = container.userPrefsProvider.get() as UserPrefsRepository

    private fun text(space: SoapObject, name: String): String? =
        if (space.hasProperty(name)) (space.getProperty(name) as? SoapPrimitive)?.value?.toString() else null
}
