/*
 * Suspends by invoking the given collector once with both arguments, in order.
 */
package unnamed

internal suspend fun <A, B> repositoryCollectCoroutine(
    collector: suspend (A, B) -> Unit,
    first: A,
    second: B
) {
    collector(first, second)
}
