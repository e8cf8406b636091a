/*
 * A suspend lambda that fetches the server version on the repository's dispatcher and, only when
 * the response matches expectedVersion, applies it on the same dispatcher, returning whether it
 * did. invoke makes a fresh copy bound to the given completion and starts it. state records where
 * a resumed run continues: 0 at the start, 1 after the fetch, 2 after the apply. matched carries
 * the result across suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RetryCollector(
    @JvmField val repository: ServerConnectionRepository,
    @JvmField val expectedVersion: Int,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), TwoArgFunction {
  /**
   * Created on the first run and kept across suspensions; it stays false unless the apply step
   * completes.
   */
  lateinit var matched: Flag
  @JvmField var state: Int = 0

  override fun invoke(scope: Any?, completion: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return (create(completion as Continuation<Any?>, scope) as RetryCollector).invokeSuspend(Unit)
  }

  override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
    return RetryCollector(repository, expectedVersion, completion)
  }

  /**
   * On resume in state 1 the fetched response arrives as result; in state 2 the apply has finished
   * and the flag is set. A null response or a version mismatch returns false without applying. Any
   * other state means resume was called before invoke.
   */
  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val currentState = this.state
    val repository = this.repository
    val matched: Flag
    val value: Any?
    if (currentState != 0) {
      if (currentState != 1) {
        if (currentState != 2) {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        matched = this.matched
        ResultUtils.throwOnFailure(result)
        matched.value = true
        return matched.value
      }
      matched = this.matched
      ResultUtils.throwOnFailure(result)
      value = result
    } else {
      ResultUtils.throwOnFailure(result)
      matched = Flag()
      this.matched = matched
      this.state = 1
      val fetch = FetchServerVersionTask(repository, null)
      value = CoroutineBridge.withContext(repository.dispatcher, fetch, this)
      if (value === suspended) {
        return suspended
      }
    }
    val response = value as ServerVersionResponse?
    if (response != null) {
      // Only a response for the expected version is applied.
      if (response.version == expectedVersion) {
        this.matched = matched
        this.state = 2
        val apply = ApplyServerVersionTask(repository, null, null)
        val applied = CoroutineBridge.withContext(repository.dispatcher, apply, this)
        // Only whether the apply suspended matters; its result is otherwise ignored.
        if ((if (applied !== suspended) Unit else applied) === suspended) {
          return suspended
        }
        matched.value = true
      }
    }
    return matched.value
  }
}
