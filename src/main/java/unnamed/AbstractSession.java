/*
 * Session base that leaves start and end boundaries, size and listener hookup to subclasses.
 */
package unnamed;

public abstract class AbstractSession implements Session {
    public abstract Boundary getEnd();

    public abstract int getSize();

    public abstract Boundary getStart();

    public abstract void setListener(BoundaryIteratorHolder holder);
}
