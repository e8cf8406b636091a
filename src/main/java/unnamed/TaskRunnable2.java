/*
 * A Runnable with two jobs chosen by kind, which each constructor sets and which decides how
 * source, target, index and reverse are read. Kind 0 moves an ActionMenuView horizontally by the
 * offset that BottomAppBar.E computes. Kind 1 stops the work named by a token's workSpecId on a
 * WorkProcessor: it removes the worker under the processor's lock, interrupts it afterwards with
 * index passed along, and then fetches a logger.
 */
package unnamed;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Set;

public final class TaskRunnable2 implements Runnable {

    /**
     * Kind 0: bar goes to source, view to target, moveAmt to index and animate to reverse.
     */
    public TaskRunnable2(BottomAppBar bar, ActionMenuView view, int moveAmt,
                           boolean animate) {
        kind = 0;
        target = view;
        source = bar;
        this.index = moveAmt;
        this.reverse = animate;
    }

    /**
     * Kind 1: target is the processor and source is the token; null arguments throw.
     */
    public TaskRunnable2(WorkProcessor processor, IdentifierHolder token, boolean reverse, int index) {
        kind = 1;
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(token, "token");
        target = processor;
        this.source = token;
        this.reverse = reverse;
        this.index = index;
    }

    public final void run() {
        switch (kind) {
            case 0:
                ActionMenuView actionmenuview = (ActionMenuView) target;
                // The offset from E is applied as the menu view's translationX.
                float f1 = ((BottomAppBar) source).E(actionmenuview, index, reverse);
                actionmenuview.setTranslationX(f1);
                break;
            default:
                // When reverse is true, the worker is removed and interrupted with no further
                // checks.
                if (reverse) {
                    WorkProcessor workprocessor = (WorkProcessor) target;
                    IdentifierHolder identifierholder = (IdentifierHolder) source;
                    int index_1 = index;
                    workprocessor.getClass();
                    String s = identifierholder.id.workSpecId;
                    WorkerWrapper worker;
                    synchronized (workprocessor.lock) {
                        worker = workprocessor.cleanUpWorker(s);
                    }
                    WorkProcessor.interrupt(worker, index_1);
                } else {
                    WorkProcessor workprocessor1 = (WorkProcessor) target;
                    IdentifierHolder identifierholder1 = (IdentifierHolder) source;
                    int index_2 = index;
                    workprocessor1.getClass();
                    String s1 = identifierholder1.id.workSpecId;
                    Object workLock$iv1 = workprocessor1.lock;
                    // worker stays null and stop stays false when nothing matched, so no interrupt
                    // happens.
                    WorkerWrapper worker = null;
                    boolean stop = false;
                    synchronized (workLock$iv1) {
                        // Foreground work is left running; only a logger is fetched.
                        if (workprocessor1.foregroundWorkMap.get(s1) != null) {
                            WorkLogger.get().getClass();
                        } else {
                            Set tokens = (Set) workprocessor1.workRuns.get(s1);
                            // Work stops only when this exact token belongs to the run's token
                            // set.
                            if (tokens != null && tokens.contains(identifierholder1)) {
                                worker = workprocessor1.cleanUpWorker(s1);
                                stop = true;
                            }
                        }
                    }
                    // the worker is interrupted outside the lock
                    if (stop) {
                        WorkProcessor.interrupt(worker, index_2);
                    }
                }

                WorkLogger logger = WorkLogger.get();
                WorkLogger.tagWithPrefix("StopWorkRunnable");
                String s1_1 = ((IdentifierHolder) source).id.workSpecId;
                logger.getClass();
        }
    }

    /**
     * 0 for the menu-view move, 1 for stopping work.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final int index;
    public final boolean reverse;
}
