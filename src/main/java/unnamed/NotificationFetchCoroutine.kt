package unnamed

import kotlinx.coroutines.CoroutineScope

fun AppFacade.fetchNotification(requestId: String): suspend CoroutineScope.() -> Unit = {
    val service = (payload as ValueProvider).get() as ApiService
    service.jobRunner.execute(ServiceBlock(service, requestId, null, 5))
}
