/*
 * Extends aL0 with an accessor that returns the children as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ChildrenProvider extends aL0 {
    ArrayList getChildren();
}
