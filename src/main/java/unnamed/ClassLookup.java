package unnamed;

/**
 * Looks up entries by class.
 */
public interface ClassLookup {
    /**
     * Keyed by Class object. Implementations decide what an unknown class returns.
     */
    LookupEntry lookup(Class clazz);
    boolean contains(Class clazz);
}
