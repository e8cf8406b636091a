/*
 * Scheduler type that adds no members beyond SchedulerBase.
 */
package unnamed;

public interface Scheduler extends SchedulerBase {
}
