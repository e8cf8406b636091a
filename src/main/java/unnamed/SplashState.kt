package unnamed

/**
 * The state of the splash screen's timer and of its start-up request.
 */
enum class SplashState {
    READY,
    RUNNING,
    FINISHED,
}
