/*
 * Marker interface that adds no members to SchedulerBase.
 */
package unnamed;

public interface CodecMarker extends SchedulerBase {}
