package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
/**
 * Adds no members to KMappedMarker. Implementing it only tags a type.
 */
public interface ExtendedMarker extends KMappedMarker
{
}
