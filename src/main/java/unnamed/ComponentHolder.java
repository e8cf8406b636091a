package unnamed;

/**
 * The entry point of the application component that AcBaseApplication reaches through
 * ApplicationComponentFactory.fromApplication.
 */
public interface ComponentHolder {
}
