package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/*
 * Library code that R8 merged into CoreUtils, parked here so that the app's stream helpers build
 * without it: Compose runtime's composableLambda (remember a ComposableLambdaImpl under a key and
 * update its block, invalidating the scopes that read the old one) over R8-renamed composer
 * internals. Callers mean androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda.
 */
abstract class CoreUtilsLibraryRoles {
	/**
	 * Creates a ComposeContent and hands it to b0 only when G yields EMPTY. When the state changes
	 * after having been set and the content is active, every handle recorded for the old state is
	 * invalidated and dropped.
	 */
	public static final ComposeContent getOrCreateChannel(final int ix, final SchedulerBase state, final X20 composer) {
		Object o = composer.G();
		if (o == ComposeStatics.EMPTY) {
			o = new ComposeContent(state, ix, true);
			composer.b0(o);
		}
		final ComposeContent movableContentState = (ComposeContent) o;

		if (!Intrinsics.areEqual(movableContentState.state, state)) {

			final Object previous = movableContentState.state;

			// A null previous state is the first assignment, which invalidates nothing.
			final boolean firstChange = previous == null;

			movableContentState.state = state;

			if (!firstChange && movableContentState.active) {
				// Invalidate the handles recorded for the previous state.
				final ScopedStateHandle searchPreviousHandle = movableContentState.currentHandle;

				if (searchPreviousHandle != null) {
					searchPreviousHandle.invalidate();
					movableContentState.currentHandle = null;
				}

				final ArrayList oldInitialHandles = movableContentState.handles;
				if (null != oldInitialHandles) {
					final int count = oldInitialHandles.size();
					for (int i = 0; i < count; i++) {
						((ScopedStateHandle) oldInitialHandles.get(i)).invalidate();
					}
					oldInitialHandles.clear();
				}
			}
		}
		return movableContentState;
	}

	public static final boolean matchesCurrent(
			final ScopedStateHandle handle, final ScopedStateHandle current)
	{
		// True for a null handle, an invalid handle, one equal to current, or when Intrinsics.b
		// accepts both parent records. The instanceof test always holds for a non-null handle.
		// current must be non-null once the parent-record check is reached.
		return handle == null || (handle instanceof ScopedStateHandle
				? !handle.isValid()
				|| handle.equals(current)
				|| Intrinsics.areEqual(handle.parentRecord, current.parentRecord)
				: false);
	}
}
