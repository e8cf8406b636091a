/*
 * Adds to ValueFactory one method returning a list from an exception object and a dispatcher.
 */
package unnamed;

import java.util.List;

public interface ItemLoader extends ValueFactory {
    List loadItems(Object exception, SuspendFunction2 dispatcher);
}
