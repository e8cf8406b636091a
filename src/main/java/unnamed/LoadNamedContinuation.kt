package unnamed

/**
 * Suspends the caller until loader.load returns for this name.
 */
suspend fun LoginViewModel2.loadNamed(name:String){
    loader.load(name)
}
