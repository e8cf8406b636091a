/*
 * Marker type that adds no members to TriggerRegistrationCallback.
 */
package unnamed;

public interface ModelContract extends TriggerRegistrationCallback {
}
