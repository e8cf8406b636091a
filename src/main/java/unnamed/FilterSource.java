/*
 * Interface for a source of entries with a size, a version and a refresh; getCallback returns null
 * unless overridden.
 */
package unnamed;

import java.util.Map;

public interface FilterSource {
    Map getEntries();

    int getSize();

    int getVersion();

    void refresh();

    default UnaryFunction getCallback() {
        return null;
    }
}
