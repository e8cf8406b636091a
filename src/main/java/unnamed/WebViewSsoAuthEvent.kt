package unnamed

/**
 * Posted when the SSO web view has handed over the SSO token; the login screen then signs in with
 * it.
 */
class WebViewSsoAuthEvent
