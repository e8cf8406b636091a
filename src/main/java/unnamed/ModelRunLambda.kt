package unnamed

/**
 * Loads through the view model's loader.
 */
private object ModelRunLambda {

    suspend fun ListViewModel.loadFromLoader(): Any? {
        val loader = this.loader
        // The loader's result is returned as is, with no unwrapping.
        return loader.load()
    }
}
