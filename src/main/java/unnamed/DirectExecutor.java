/*
 * Runs each submitted command immediately on the calling thread, so execute returns only after the
 * command finishes; a null command is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        command.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
