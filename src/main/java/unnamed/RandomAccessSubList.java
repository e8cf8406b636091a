/*
 * AbstractSubList variant marked RandomAccess; it passes all its constructor arguments straight to
 * its parent.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends AbstractSubList implements RandomAccess {
    public RandomAccessSubList(MapNode owner, Object k, List v, AbstractSubList child) {
        super(owner, k, v, child);
    }
}
