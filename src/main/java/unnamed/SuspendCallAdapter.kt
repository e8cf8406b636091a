/*
 * Adapts a call to a suspend function by suspending it on the trailing Continuation, with or
 * without cancellation depending on isNullable.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SuspendCallAdapter(
  retrofit: lt1,
  requestFactory: ZR,
  responseType: ResponseType,
  private val callFactory: CallFactory,
  private val isNullable: Boolean,
) : BaseCallAdapter(retrofit, requestFactory, responseType) {
  override fun adapt(method: z91, args: Array<Any?>): Any? {
    val call: aS<Any> = callFactory.newCall(method)
    // The continuation must be the last argument, so an empty args array throws here.
    val continuation: Continuation<Any?> = args[args.size - 1] as Continuation<Any?>
    return try {
      if (isNullable) {
        call.suspendWithResume(continuation)
      } else {
        call.suspendWithCancellable(continuation)
      }
    } catch (e: VirtualMachineError) {
      // fatal JVM errors are not handed to the continuation
      throw e
    } catch (e: ThreadDeath) {
      throw e
    } catch (e: LinkageError) {
      throw e
    } catch (e: Throwable) {
      // Other throwables go to the continuation, and returning COROUTINE_SUSPENDED tells the
      // caller that the outcome arrives through it.
      resumeWithException(e, continuation)
      COROUTINE_SUSPENDED
    }
  }
}
