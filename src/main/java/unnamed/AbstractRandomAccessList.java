/*
 * Abstract list base, marked RandomAccess and ListLike, that adds no members of its own.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess, ListLike {
}
