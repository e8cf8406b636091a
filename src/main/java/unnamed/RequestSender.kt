package unnamed

class RequestSender(
    private val client : AppFacade,
    private val userId : String,
    private val sessionToken : String,
    private val endpoint : String,
    private val region : String,
    private val deviceId : String,
    private val items : ArrayList<Any>
) {
    suspend operator fun invoke() {
        // The payload is fetched anew on each call, then sends every field.
        client.payload.get().apply {
            send(userId, sessionToken, endpoint, region, deviceId, items)
        }
    }
}
