package unnamed;

/**
 * Turns the response of a finished task into the task that follows it.
 */
public interface CallbackHandler {
    PendingTask self(Object response);
}
