package unnamed

/**
 * Switches to another stored user, found by name (the login view model's
 * switchUserByNameAndWaitForUserComponentRebuild): the user becomes the app's current user, taken
 * up without a sign-in.
 */
class SwitchUserByNameUseCase(
    private val userRepository: SessionRepository,
    private val switchUserUseCase: SwitchUserUseCase,
) {
    suspend fun switchTo(userName: String) {
        val user = userRepository.dataSource.userDao.getUserByName(userName)
            ?: throw IllegalStateException("No stored user named $userName.")
        switchUserUseCase.switchUser(user.id, false)
    }
}
