package unnamed

/**
 * The parts of the get-started flow an app can switch on: the What's New pages, the welcome page,
 * the setup (analytics) page, the final (server QR) page and which navigator leads through the
 * data protection (PIN) pages.
 */
enum class GetStartedStep {
    WHATS_NEW,
    WELCOME,
    SETUP,
    FINAL,
    DEFAULT_NAVIGATION,
    CUSTOM_NAVIGATION
}
