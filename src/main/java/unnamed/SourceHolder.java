package unnamed;

/**
 * Single accessor; the implementer decides what source is returned.
 */
public interface SourceHolder {
    S12 getSource();
}
