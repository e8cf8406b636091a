/*
 * Wraps the owner in a Scope and an UpstreamCollector, then hands the downstream input and that
 * collector to ScopeRunner.
 */
package unnamed

class SourceCollectingCoroutine(private val self: SourceOwner) {
    suspend fun invoke(downstream: Input) {
        val upstream = Scope(self, 25)
        val boundary = UpstreamCollector(upstream, null)

        ScopeRunner.runInScope(downstream, boundary)
    }
}
