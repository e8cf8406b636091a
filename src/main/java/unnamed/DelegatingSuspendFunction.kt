/*
 * Forwards both suspend entry points of BitmapSource unchanged to whatever object
 * resolveFunction() returns, passing the string and two nullable ints straight through.
 */
package unnamed

import kotlin.jvm.functions.Function1

class DelegatingSuspendFunction(function: Function1, first: Any?, second: Any?) :
    FunctionBaseImpl(function, first, second), BitmapSource {
    override suspend fun invokeWithValues(stringArg: String?, firstArg: Int?, secondArg: Int?): Any? = resolveFunction().invokeWithValues(stringArg,
        firstArg,
        secondArg)

    override suspend fun invokeWithContinuation(): Any? = resolveFunction().invokeWithContinuation()
}
