/*
 * Passes the holder's value to delegate and returns the delegate's result.
 */
package unnamed

suspend fun ValueHolder._forward(delegate: suspend (Any?) -> Any?): Any? = delegate(value)
