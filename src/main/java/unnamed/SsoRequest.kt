package unnamed

/**
 * Marks the Retrofit call that redeems an SSO token (SSO.aspx).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SsoRequest
