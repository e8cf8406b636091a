/*
 * Forwards fling velocities to a parent scroll and holds the coroutine scope used for nested
 * scrolling. Both dispatch methods resolve the parent through ContextElements.parentOf only when
 * parent is set and attached. They return the parent's consumed value wrapped in I02, or 0 when no
 * parent is found. requireScope reads the scope from scopeProvider and fails when none is present.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ParentFlingDispatcher() {
    var parent: ParentScroll? = null
    var scope: CoroutineScope? = null
    var scopeProvider: ValueSource = ScopeFactory(this, 13)

    suspend fun dispatchPreFling(velocityX: Long, velocityY: Long): I02 {
        val p = parent
        var parentResult: ParentScroll? = null

        if (p == null) {
            parentResult = null // parent is null
        } else if (p.isAttached) {
            val parentResult1 = ContextElements.parentOf(p)
            parentResult = parentResult1 as ParentScroll?
        }

        val result =
            if (parentResult == null) {
                0L
            } else {
                val result1 =
                    (parentResult as ParentScroll).onPreFling(velocityX, velocityY)
                result1.a
            }
        return I02(result)
    }

    suspend fun dispatchPostFling(velocity: Long): I02 {
        val p = parent
        var parentResult: ParentScroll? = null

        if (p == null) {
            parentResult = null // parent is null
        } else if (p.isAttached) {
            val parentResult1 = ContextElements.parentOf(p)
            parentResult = parentResult1 as ParentScroll?
        }

        val result =
            if (parentResult == null) {
                0L
            } else {
                val result1 = (parentResult as ParentScroll).onPostFling(velocity)
                result1.a
            }
        return I02(result)
    }

    fun requireScope(): CoroutineScope {
        // Throws when the provider yields null, which the message ties to not yet being attached
        // to a nestedScroll modifier.
        return (scopeProvider as ValueProvider).provide() as CoroutineScope?
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
