package unnamed;

/**
 * Adds no members to ObjectEncoder.
 */
public interface DataSourceContract extends ObjectEncoder {
}
