package unnamed

data class RecipientList(
    val emails: List<String>?,
    val subject: String?,
    val body: String?,
    val from: String?,
)
