/*
 * Sends one ScreenEvent carrying ScreenAction.DEFAULT into the view model's event channel.
 */
package unnamed

class EmitContinuation2(private val owner: EventViewModel) {
	suspend fun run() {
		val channel = owner.eventChannel
		channel.send(ScreenEvent(ScreenAction.DEFAULT))
	}
}
