package unnamed

/**
 * Whether the selected server signs in through OAuth; the login view model holds it (nothing of it
 * is called yet).
 */
class IsAppSkeletonOauthLoginTypeUseCase
