package unnamed

/**
 * The story writer's view model keeps this beside its dashboard collections use case (as
 * spaceEntity) and calls nothing on it; DependencyGraph builds it from its popup source and the
 * user's preferences.
 */
class PopupHelper(@JvmField val source: Any?, @JvmField val userPrefsRepository: UserPrefsRepository)
