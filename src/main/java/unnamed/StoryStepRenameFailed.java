/*
 * Immutable ItemEvent holding one non-null GarrinixStoryStep. Equality, hash code and text form
 * all depend only on that step. The constructor's null check reports the parameter under the name
 * sampleStoryStep.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoryStepRenameFailed extends ItemEvent {
    public final GarrinixStoryStep storyStep;

    public StoryStepRenameFailed(GarrinixStoryStep storyStep) {
        super();
        Intrinsics.checkNotNullParameter(storyStep, "sampleStoryStep");
        this.storyStep = storyStep;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoryStepRenameFailed)) return false;
        StoryStepRenameFailed that = (StoryStepRenameFailed) o;
        return Intrinsics.areEqual(storyStep, that.storyStep);
    }

    @Override
    public final int hashCode() {
        return storyStep.hashCode();
    }

    @Override
    public final String toString() {
        return "OnStoryStepRenameFailed(sampleStoryStep=" + storyStep + ")";
    }
}
