package unnamed

import java.util.ArrayList

/**
 * Hands the whole items list to the auth repository's refreshItems in one call.
 */
class ServerListSyncJob(private val repository: ContactsRepository3, private val items: ArrayList<ContactNumber>) {
    suspend fun run() = repository.authRepository.refreshItems(items)
}
