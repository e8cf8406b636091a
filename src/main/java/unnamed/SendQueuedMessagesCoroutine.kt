/*
 * Only when some pending setting is active, this takes the latest messages of two kinds from the
 * payloads, sorts them and sends each through the connection's messenger. A message goes onto the
 * connection's deque instead when no messenger is set or when sending throws RemoteException.
 */
package unnamed

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import java.util.concurrent.LinkedBlockingDeque

class SendQueuedMessagesCoroutine(
    private val connection: MessengerConnection,
    private val payloads: java.util.ArrayList<Any>
) {
    suspend fun run() {
        val pendingSettings = SettingsStore.getPending()
        if (!pendingSettings.isEmpty()) {
            if (pendingSettings.values.any { it.status.isActive() }) {
                val messages = mutableListOf(
                    MessengerConnection.findLatestMessage(connection, payloads, 2),
                    MessengerConnection.findLatestMessage(connection, payloads, 1)
                )
                // The order of delivery is decided by ItemComparator, not by the order in which
                // the two messages were looked up.
                val allMessages = messages.toList().sortedWith(ItemComparator()
                )

                allMessages.forEach { message ->

                    val messenger = connection.secondary as Messenger?
                    val messageQueue = connection.tertiary as LinkedBlockingDeque<Message>
                    if (messenger != null) {
                        try {
                            messenger.send(message)
                        } catch (e: RemoteException) {
                            // If the deque is at capacity, offer returns false and the message is
                            // dropped without retry.
                            if (messageQueue.offer(message)) {
                                val size = messageQueue.size
                            }
                        }
                    } else if (messageQueue.offer(message)) {
                        val size = messageQueue.size
                    }
                }
            }
        }
        return
    }
}
