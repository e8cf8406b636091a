/*
 * Holds a value consumer and a task executor together as two final references.
 */
package unnamed;

public final class ConfigPair {
    public final ValueConsumer config;
    public final TaskExecutor executor;

    public ConfigPair(ValueConsumer config, TaskExecutor executor) {
        this.config = config;
        this.executor = executor;
    }
}
