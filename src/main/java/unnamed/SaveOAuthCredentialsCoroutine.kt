package unnamed

/**
 * Saves the workaround credentials for the selected user. The given value is
 * stored first; the credentials from the provider are saved with it when there
 * are any, otherwise only the user and the given value are saved.
 */
suspend fun saveOAuthCredentials(owner: CredentialsRepository, attempt: String) {
  // Nothing is stored unless the checker is ready and a user name loads; otherwise this throws.
  val userName = (if (owner.provider.holder.checker.isReady()) (owner.provider.supplier.get() as ApiService).loadUserName() else null)
    ?: throw IllegalStateException("Trying to save garrinix oauth workaround credentials, but no user is selected!")

  // Stored before the credentials lookup, so it stays stored even if the later save fails.
  owner.recordQueries.storeText(attempt)

  val credentials = owner.serverCredentialsProvider.findCredentials()
  if (credentials != null) {
    owner.credentialStore.save(userName, credentials.token, credentials.secret, attempt, credentials.expiry)
  } else {
    owner.credentialStore.save(userName, null, null, attempt, null)
  }
}
