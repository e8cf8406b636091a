package unnamed;

public final class StoryStepRenameFailed extends ItemEvent {
    public final StoryStep storyStep;

    public StoryStepRenameFailed(StoryStep storyStep) {
        super();
        // The null check is labelled "sampleStoryStep", matching toString.
        JJ0.h(storyStep, "sampleStoryStep");
        this.storyStep = storyStep;
    }

    /**
     * Equality and hashCode use storyStep only, so two events for equal steps compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoryStepRenameFailed)) return false;
        StoryStepRenameFailed that = (StoryStepRenameFailed) o;
        return JJ0.b(storyStep, that.storyStep);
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
