/*
 * Immutable event carrying the reordered step list and the move's from and to positions. Equality,
 * hashing and the text form are all built from these three fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event fired when the story steps are reordered.
 */
public final class OnStoryReordered extends ItemEvent {
    public final List reorderedStorySteps;
    public final int fromPosition;
    public final int toPosition;

    public OnStoryReordered(List reorderedStorySteps, int fromPosition, int toPosition) {
        super();
        Intrinsics.checkNotNullParameter(reorderedStorySteps, "reorderedStorySteps");
        this.reorderedStorySteps = reorderedStorySteps;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnStoryReordered)) return false;
        OnStoryReordered o = (OnStoryReordered) other;
        // The lists are compared with their own equals, so two events with equal step lists in the
        // same order and the same positions are equal.
        if (!Intrinsics.areEqual(this.reorderedStorySteps, o.reorderedStorySteps)) return false;
        if (this.fromPosition != o.fromPosition) return false;
        if (this.toPosition != o.toPosition) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the list's hash, multiplies it by 31 before mixing in fromPosition,
        // and then adds toPosition's hash. Equal events therefore hash alike as long as the list's
        // hashCode agrees with its equals.
        int h = this.reorderedStorySteps.hashCode();
        h = IntHashHelper.mixInt(this.fromPosition, h * 31, 31);
        h = Integer.hashCode(this.toPosition) + h;
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnStoryReordered(reorderedStorySteps=");
        sb.append(this.reorderedStorySteps);
        sb.append(", fromPosition=");
        sb.append(this.fromPosition);
        sb.append(", toPosition=");
        // The result reads like OnStoryReordered(reorderedStorySteps=[…], fromPosition=1,
        // toPosition=3).
        return StringBuilders.appendAndClose(sb, this.toPosition, ")");
    }
}
