package unnamed;

/**
 * Opens sessions, checks objects and loads values, each keyed by a string.
 */
public interface ValueLookup {
    Session openSession(String str, ActionCallback2 actionCallback2);

    boolean isValid(Object obj);

    Object load(String str);
}
