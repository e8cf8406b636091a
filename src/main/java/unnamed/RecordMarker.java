package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members of its own; it only marks a generated component.
 */
public interface RecordMarker extends GeneratedComponent {
}
