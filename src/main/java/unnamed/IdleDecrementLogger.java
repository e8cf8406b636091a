/*
 * Singleton whose synchronized decrementIfNotIdle only writes two messages to a debug logger
 * created once in the static initializer. Both messages report idle as true, and the first also
 * names the stack frame at index 3 of the current thread as the caller.
 */
package unnamed;

public final class IdleDecrementLogger extends IdleCounter {
    public static final IdleDecrementLogger INSTANCE = new IdleDecrementLogger();
    public static final AppLogger LOGGER;

    static {
        LoggerFactory factory = LoggerFactory.INSTANCE;
        LOGGER = LoggerFactory.create("debug", true);
    }

    public final synchronized void decrementIfNotIdle() {
        AppLogger logger = IdleDecrementLogger.LOGGER;
        Object[] afterArgs = new Object[1];
        Object[] beforeArgs = new Object[2];
        Boolean idle = (Boolean) (beforeArgs[0] = Boolean.TRUE);
        beforeArgs[1] = Thread.currentThread().getStackTrace()[3];
        afterArgs[0] = idle;
        logger.log("Decrement if not idle, idle: %b, called by: %s", beforeArgs);
        logger.log("After decrement if not idle called, idle: %b", afterArgs);
    }
}
