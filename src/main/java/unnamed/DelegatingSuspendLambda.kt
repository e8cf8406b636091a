/*
 * Calls the receiver's action, passing the receiver itself as its argument.
 */
package unnamed

suspend fun Input.runAction() {
    action(this)
}
