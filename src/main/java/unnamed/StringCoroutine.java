package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final String argument;
	public Object input;

	/**
	 * Creates a new instance of StringCoroutine.
	 */
	public StringCoroutine(final String argument, final Continuation continuation2) {
		// Arity 2: the input value and the continuation.
		super(2, continuation2);
		this.argument = argument;
	}

	@Override
	public final Object invoke(final Object row, final Object continuation) {
		// row must be a ResultRow. Each call runs on a fresh instance, so
		// input is never shared between calls.
		return ((StringCoroutine) create((ResultRow) row, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(final Object input, final Continuation continuation2) {
		final StringCoroutine coroutine = new StringCoroutine(argument, continuation2);
		coroutine.input = input;
		return coroutine;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		ResultKt.throwOnFailure(result);
		// The final mask, 268435453, equals 2^28 - 3: bits 0 and 2 to 27 are set and bit 1 is
		// clear. It goes to copy together with argument.
		return ResultRow.copy((ResultRow) input, argument, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null,
				268435453);
	}

}
