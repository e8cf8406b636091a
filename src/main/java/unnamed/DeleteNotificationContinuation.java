package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DeleteNotificationContinuation extends ContinuationImpl {

	/**
	 * Result passed in on resumption.
	 */
	public Object result;

	/**
	 * State-machine label; the sign bit is set when the call is resumed.
	 */
	public int labelBits;

	/**
	 * The object whose suspending function is resumed.
	 */
	public final NotificationRepository owner;

	/**
	 * Creates a new instance of DeleteNotificationContinuation.
	 *
	 * @param owner the repository whose call is resumed
	 */
	public DeleteNotificationContinuation(final NotificationRepository owner, final ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// The sign bit marks a resumption. deleteNotification gets null for its first argument and
		// continues from this object.
		labelBits = labelBits | 0x80000000;
		return owner.deleteNotification(null,this);
	}

}
