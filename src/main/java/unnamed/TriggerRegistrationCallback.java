package unnamed;

/**
 * Marker interface with no members beyond those of UCollection.
 */
public interface TriggerRegistrationCallback extends UCollection {

}
