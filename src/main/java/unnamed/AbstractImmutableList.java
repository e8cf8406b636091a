/*
 * Abstract collection base that also marks itself random-access and list-like.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractImmutableList extends AbstractCollectionBase
    implements RandomAccess, ListLike {}
