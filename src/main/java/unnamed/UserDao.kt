package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Access to ac_users.
 */
interface UserDao {
    suspend fun upsertUser(authTokenInfo: AuthTokenInfo): Int?

    suspend fun updateUserEntity(authTokenInfo: AuthTokenInfo): Boolean

    suspend fun getDefaultUser(): AuthTokenInfo?

    suspend fun getUserByName(name: String): AuthTokenInfo?

    fun observeDefaultUser(): Flow<AuthTokenInfo?>

    fun observeAllUsers(): Flow<List<AuthTokenInfo>>

    suspend fun getUserById(id: Int): AuthTokenInfo?

    suspend fun getAllUsers(): List<AuthTokenInfo>

    suspend fun existsById(id: Int): Boolean

    suspend fun deleteAllUsers()
}
