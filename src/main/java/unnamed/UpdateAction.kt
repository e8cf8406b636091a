/*
 * Calls load on the UpdateSource and returns its result.
 */
package unnamed

class UpdateAction(private val source: UpdateSource) {

	suspend operator fun invoke() = source.load()
}
