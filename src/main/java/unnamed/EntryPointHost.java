package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks the application component as a generated component, so Hilt's EntryPoints hand it out as
 * any of its entry points.
 */
public interface EntryPointHost extends GeneratedComponent {
}
