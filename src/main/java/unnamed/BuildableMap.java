/*
 * A Map, marked for Kotlin as read-only, that can produce a MutableMapBuilder.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public interface BuildableMap extends Map, KMappedMarker {
    MutableMapBuilder builder();
}
