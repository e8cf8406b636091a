package unnamed

/**
 * Marks a Retrofit call of the analytics server's REST API.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiEndpoint
