/*
 * Event carrying a renamed story step; equality, hash and text all depend on that step alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnStoryStepRenamed extends ItemEvent {
    public final GarrinixStoryStep storyStep;

    public OnStoryStepRenamed(GarrinixStoryStep storyStep) {
        // A null step is rejected at construction, which lets hashCode call the step without a
        // check.
        Intrinsics.checkNotNullParameter(storyStep, "acmeStoryStep");
        this.storyStep = storyStep;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnStoryStepRenamed)) {
            return false;
        }
        return Intrinsics.areEqual(this.storyStep, ((OnStoryStepRenamed) obj).storyStep);
    }

    @Override
    public int hashCode() {
        return this.storyStep.hashCode();
    }

    @Override
    public String toString() {
        // The label in the text is acmeStoryStep, matching the null-check message rather than the
        // field name.
        return "OnStoryStepRenamed(acmeStoryStep=" + this.storyStep + ")";
    }
}
