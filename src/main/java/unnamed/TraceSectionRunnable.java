/*
 * Runs a block as a Runnable, wrapped in an Android trace section named from label when tracing is
 * on, and reports the outcome both to a state flow and to a result handler.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.os.Trace;

public final class TraceSectionRunnable implements Runnable {
    public final Tracer tracer;
    public final String label;
    public final Function0 block;
    public final MutableStateFlow callback;
    public final ResultHandler observer;

    public TraceSectionRunnable(Tracer tracer, String str, Function0 actionCallback2, MutableStateFlow mutableStateFlow, ResultHandler resultHandler) {
        this.tracer = tracer;
        this.label = str;
        this.block = actionCallback2;
        this.callback = mutableStateFlow;
        this.observer = resultHandler;
    }

    @Override
    public final void run() {
        this.tracer.getClass();
        // Read once, so beginSection and endSection stay paired even if tracing is switched on or
        // off mid-run.
        boolean isEnabled = TraceUtil.isEnabled();
        try {
            if (isEnabled) {
                String str = this.label;
                Intrinsics.checkNotNullParameter(str, "label");
                Trace.beginSection(ServerEditableUtils.toTraceName(str));
            }
            // On success the shared COMPLETE value is set on the flow and onSuccess is called. Any
            // Throwable from the block becomes a Failure in the flow and goes to onError.
            try {
                this.block.invoke();
                Success success = DashboardMapper.COMPLETE;
                this.callback.setValue(success);
                this.observer.onSuccess(success);
            } catch (Throwable th) {
                this.callback.setValue(new Failure(th));
                this.observer.onError(th);
            }
        } finally {
            // The section is closed even when onError throws.
            if (isEnabled) {
                Trace.endSection();
            }
        }
    }
}
