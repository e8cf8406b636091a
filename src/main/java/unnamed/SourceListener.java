package unnamed;

/**
 * Implementations provide a name and accept a ValueWriter3 through register.
 */
public interface SourceListener {
    String getName();

    void register(ValueWriter3 v);
}
