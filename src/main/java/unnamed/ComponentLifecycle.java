package unnamed;

/**
 * A component that is replaced by a new one when what it is scoped to changes.
 */
public interface ComponentLifecycle {
}
