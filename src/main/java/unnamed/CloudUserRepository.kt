package unnamed

import com.branerix.android.appcore.login.clouduser.data.model.AcCloudUserData

/**
 * Repository for providing the cloud user.
 *
 * Fetches the user information from its source and maps it to domain.
 */
class CloudUserRepository(
    private val cloudUserApi: CloudUserApi
) {

    /**
     * @return cloud user information, or `null` if the source returned no user.
     */
    suspend fun fetchCloudUser(): AcCloudUser? {
        // Exceptions from the source propagate to the caller.
        val schemas: AcCloudUserData? = cloudUserApi.fetchUser()
        // The mapper runs only for a non-null user; null passes through unchanged.
        return schemas?.let(CloudUserToDomainMapper.TO_DOMAIN) as AcCloudUser?
    }
}
