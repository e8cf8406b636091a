/*
 * Continuation for WhatsNewVisibilityChecker.shouldShowWhatsNew. On resume it stores the value in
 * result, marks labelFlags and calls shouldShowWhatsNew again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ShouldShowWhatsNewContinuation extends ContinuationImpl {
    public WhatsNewVisibilityChecker savedChecker;
    public final WhatsNewVisibilityChecker helper;
    public Object result;
    public int labelFlags;

    public ShouldShowWhatsNewContinuation(WhatsNewVisibilityChecker whatsNewVisibilityChecker, ContinuationImpl abstractContinuation) {
        super(abstractContinuation);
        this.helper = whatsNewVisibilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.helper.shouldShowWhatsNew(this);
    }
}
