/*
 * Immutable event holding the steps loaded for one story and whether they came from cache. equals
 * and hashCode compare all three fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoryStepsLoaded extends ItemEvent {
	public final String storyId;

	public final List storySteps;

	public final boolean fromCache;

	/**
	 * Creates a new instance of StoryStepsLoaded.
	 *
	 * @param storyId   Id of the story the steps belong to.
	 * @param fromCache Whether the steps were loaded from cache.
	 */
	public StoryStepsLoaded(final String storyId, final List storySteps, final boolean fromCache) {
		super();
		// A null id or list fails here, so hashCode can call methods on both without null checks.
		Intrinsics.checkNotNullParameter(storyId, "storyId");
		Intrinsics.checkNotNullParameter(storySteps, "storySteps");
		this.storyId = storyId;
		this.storySteps = storySteps;
		this.fromCache = fromCache;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StoryStepsLoaded)) {
			return false;
		}
		final StoryStepsLoaded other = (StoryStepsLoaded) o;
		final String otherId = other.storyId;
		if (!Intrinsics.areEqual(this.storyId, otherId)) {
			return false;
		}
		if (!Intrinsics.areEqual(storySteps, other.storySteps)) {
			return false;
		}
		return fromCache == other.fromCache;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in with factor 31: an id hash of 1, a steps hash of 2 and fromCache
		// false (hash 1237) give (2 + 31) * 31 + 1237 = 2260.
		int hashCode = (storySteps.hashCode() + (storyId.hashCode() * 31)) * 31;
		hashCode = Boolean.hashCode(fromCache) + hashCode;
		return hashCode;
	}

	@Override
	public final String toString() {
		return StringBuilders.appendAndClose(new StringBuilder("OnStoryStepsLoaded(storyId=").append(storyId).append(", storySteps=").append(storySteps).append(", fromCache="), fromCache, ")");
	}

}
