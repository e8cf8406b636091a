package unnamed

/**
 * Collects the owner's source and returns the result.
 */
private object CollectorLambda {

    /**
     * Returns whatever this owner's source produces when collected.
     */
    suspend fun SourceOwner.collect(): Any? {
        val source = this.source
        return source.collect()
    }
}
