package unnamed

/**
 * The answer of SAMLSSO/Services.aspx for a user name, and the URL it was asked at; the login
 * screen opens that URL in the SSO web view.
 */
class SsoTokenResponseEvent(@JvmField val response: String, @JvmField val originalUrl: String?)
