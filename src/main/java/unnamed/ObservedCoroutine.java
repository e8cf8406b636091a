package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class ObservedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final String id;
	public Object input;

	/**
	 * Creates a new instance of ObservedCoroutine.
	 */
	public ObservedCoroutine(final String id, final Continuation continuation2) {
		// Arity 2: the input value and the continuation.
		super(2, continuation2);
		this.id = id;
	}

	@Override
	public final Object invoke(final Object customData, final Object continuation) {
		// customData must be a GarrinixServerCustomData. Each call gets a fresh instance that holds its own input.
		return ((ObservedCoroutine) create((GarrinixServerCustomData) customData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(final Object input, final Continuation continuation2) {
		final ObservedCoroutine coroutine = new ObservedCoroutine(id, continuation2);
		coroutine.input = input;
		return coroutine;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		ResultKt.throwOnFailure(result);
		// Copies input with id as the fourth value and null for the rest. The mask 63 goes to copy
		// unchanged.
		return GarrinixServerCustomData.copy((GarrinixServerCustomData) input, null, null, null, id, 63);
	}

}
