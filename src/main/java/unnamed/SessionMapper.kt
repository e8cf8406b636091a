package unnamed

/**
 * Maps an ac_users row to the app's user.
 */
object SessionMapper {
    fun map(row: AuthTokenInfo): AcUser = AcUser(row.id, row.userName, row.displayName, row.isDefaultUser)
}
