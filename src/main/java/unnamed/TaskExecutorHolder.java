package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

/**
 * Holds a dispatcher and an executor, plus a listener and a pending callback that may be set later.
 */
public final class TaskExecutorHolder {

  public final TaskDispatcher dispatcher;
  public final Executor executor;
  /**
   * listener and pendingCallback start as null and are assigned after construction.
   */
  public TaskListener listener;
  public PaneContent pendingCallback;

  /**
   * Constructs a new {@code TaskExecutorHolder} bound to a {@link TaskDispatcher}.
   *
   * @param dispatcher the dispatcher to which this holder is associated
   * @param executor the executor kept by this holder; must not be null
   */
  public TaskExecutorHolder(TaskDispatcher dispatcher, Executor executor) {
    // Only executor is checked, so a null dispatcher is accepted.
    Intrinsics.checkNotNullParameter(executor, "executor");
    this.dispatcher = dispatcher;
    this.executor = executor;
  }
}
