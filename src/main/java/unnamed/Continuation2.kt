/*
 * Declares a callback that resumes with a result within a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {

    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
