/*
 * A List marked as RandomAccess that adds slice, which returns another RandomAccessList for a
 * given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList slice(int index);
}
