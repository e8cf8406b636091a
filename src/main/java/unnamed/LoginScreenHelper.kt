package unnamed

/**
 * The skeleton login screen's helper (AcMainLoginScreenActivity's injected loginScreenHelper); the
 * screen only checks that it was handed one.
 */
class LoginScreenHelper
