package unnamed;

/**
 * Declaration order fixes each constant's ordinal() and values() position.
 */
public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}
