/*
 * Stores the given task in a shared AtomicReference and returns the result of HashHelper.concat on
 * the prefix and a suffix chosen by a fixed index. Index 0 picks "-cancellation", 1 picks
 * "-status", and any other value picks "-Surface".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TagSuffixResolver implements ResultTransformer {
    /**
     * Shared with the caller, who can read the most recently applied task from it.
     */
    public final AtomicReference holder;
    public final String prefix;
    public final int suffixIndex;

    public TagSuffixResolver(AtomicReference holder, String prefix, int suffixIndex) {
        this.suffixIndex  = suffixIndex;
        this.holder = holder;
        this.prefix = prefix;
    }

    @Override
    public final Object apply(ResultHandler task) {
        switch (suffixIndex) {
            case 0:
                // Each branch stores the task before returning, so the holder always reflects the
                // latest call.
                holder.set(task);
                return HashHelper.concat(new StringBuilder(), this.prefix, "-cancellation");
            case 1:
                holder.set(task);
                return HashHelper.concat(new StringBuilder(), this.prefix, "-status");
            default:
                holder.set(task);
                return HashHelper.concat(new StringBuilder(), this.prefix, "-Surface");
        }
    }
}
