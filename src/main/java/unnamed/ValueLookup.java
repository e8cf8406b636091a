/*
 * Opens sessions, checks objects, and loads values by string key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public interface ValueLookup {
    Session openSession(String str, Function0 actionCallback2);

    boolean isValid(Object obj);

    Object load(String str);
}
