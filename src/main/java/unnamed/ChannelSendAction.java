package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ChannelSendAction implements Function2 {
	public final int permitId;

	/**
	 * Creates a new instance of ChannelSendAction.
	 *
	 * @param permitId id passed to {@link ChannelSender#send}
	 * @param p1       unused
	 */
	public ChannelSendAction(final int permitId, final int p1) {
		this.permitId = permitId;
	}

	@Override
	public final Object invoke(final Object p0, final Object p1) {
		final X20 composer = (X20) p0;
		((Integer) p1).getClass();
		// The Integer argument is only dereferenced by getClass. The flags passed on come from
		// updateFlags(7), not from it.
		final int $changed0 = RandomSource.updateFlags(7);
		ChannelSender.send(permitId, composer, $changed0);
		return Unit.INSTANCE;
	}
}
