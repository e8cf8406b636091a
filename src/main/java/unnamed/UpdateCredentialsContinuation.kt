package unnamed

/**
 * Throws ClassCastException unless helper.source is a CredentialSource.
 */
suspend fun StorageHolder.updateCredentials(setKey:String,value:String) = (this.helper.source as CredentialSource).hasCachedFile(setKey,value)
