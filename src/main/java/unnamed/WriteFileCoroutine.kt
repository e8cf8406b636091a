package unnamed

class WriteFileCoroutine(
    private val owner: CredentialStore,
    private val filePath: String,
    private val data: CharArray
) {
    suspend fun run() {
        // Writes data to filePath, leaving every optional argument null.
        owner.storage.write(filePath, data, null, null, null)
    }
}
