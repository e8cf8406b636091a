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
        // The user's preferences keep the space's home dashboard (here userId is the space and
        // endpoint the dashboard).
        client.userPrefs().apply {
            setHomeDashboard(userId, endpoint)
        }
    }
}
