/*
 * Captures the arguments of a LazyListContent call so it can be run again as a Function2 taking a
 * Composer and an int. invoke ignores the int. It sets bit 0 in the stored changed flags, passes
 * them through updateChangedFlags, and calls LazyListContent again with the same state, enabled
 * flag, context holder, lambda and flags.
 */
package unnamed;

public final class ContentLambda implements Function2 {
    public final NotificationListViewState parameters;
    public final boolean enabled;
    public final ContextHolder contextHolder;
    public final SuspendFunction lambda;

    public final int changed, flags;

    public ContentLambda(NotificationListViewState listViewState,
                         boolean enabled,
                         ContextHolder contextHolder,
                         SuspendFunction lambda,
                         int changed, int flags) {
        this.parameters = listViewState;
        this.enabled = enabled;
        this.contextHolder = contextHolder;
        this.lambda = lambda;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        int updatedChanged = ComposeChangeFlags.updateChangedFlags(changed | 1);
        LazyListUtils.LazyListContent(parameters, enabled, contextHolder, lambda, composer, updatedChanged, flags);

        return Unit.INSTANCE;
    }
}
