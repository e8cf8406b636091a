/*
 * Exposes a list of items, their details, and whether it is empty.
 */
package unnamed;

import java.util.List;

public interface ItemSource {

    List getItems();

    ItemDetails getDetails();

    boolean isEmpty();
}
