package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation for {@link DeviceManager#update}.
 */
public final class ContinuationImpl8 extends ContinuationImpl {

	/** State-machine label; the sign bit is set when the call is resumed. */
	public int labelBits;

	/** Result passed in on resumption. */
	public Object result;

	/** The object whose suspending function is resumed. */
	public final DeviceManager delegate;

	public DeviceManager owner;

	public boolean started;

	public boolean finished;

	public int labelIndex = 0;

	/**
	 * Creates a new instance of ContinuationImpl8.
	 */
	public ContinuationImpl8(final DeviceManager delegate, final ContinuationImpl completion) {
		super(completion);
		this.delegate = delegate;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		// Store the result and re-enter the suspending function.
		this.result = result;
		// The sign bit marks this as a resumption, so update receives this object on re-entry and
		// continues from it instead of starting fresh.
		labelBits = labelBits | 0x80000000;
		return delegate.update(false, this);
	}

}
