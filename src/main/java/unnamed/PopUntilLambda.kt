package unnamed

/**
 * Pops the navigator back to the scaffold value change screen.
 */
private object PopUntilLambda {

    suspend fun ScreenNavigator.popUntilScaffoldValueChange() {
        // Pops by this fixed route string, which must match the target screen's route.
        popUntil("PopUntilScaffoldValueChange")
    }
}
