package unnamed

/**
 * Switches to another stored user, found by name (the login view model's
 * switchUserByNameAndWaitForUserComponentRebuild): the user becomes the app's current user, taken
 * up without a sign-in. A name no user is stored under (one who never signed in here) changes
 * nothing; the sign-in stores that user.
 */
class SwitchUserByNameUseCase(
    private val userRepository: SessionRepository,
    private val switchUserUseCase: SwitchUserUseCase,
) {
    suspend fun switchTo(userName: String) {
        val user = userRepository.dataSource.userDao.getUserByName(userName)
            ?: return
        switchUserUseCase.switchUser(user.id, false)
    }
}
