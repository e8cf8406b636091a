package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
/**
 * Marker interface with no members beyond those of KMappedMarker.
 */
public interface TriggerRegistrationCallback extends KMappedMarker {

}
