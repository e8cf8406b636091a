package unnamed

/**
 * Marks a Retrofit call that goes to the server's sign-in address rather than its API address.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SsoEndpoint
