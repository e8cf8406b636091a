package unnamed

/**
 * Ends the splash screen's minimum display time ([kind] tells the places that post it apart).
 */
class SplashTimerTask(private val viewModel: SplashViewModel, val kind: Int) : Runnable {
    override fun run() {
        viewModel.mutableTimerState.value = SplashState.FINISHED
    }
}
