/*
 * Wraps an iterator and passes each element through transform as next returns it. hasNext and
 * remove go straight to the delegate.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator delegate) {
        super();
        // getClass throws NullPointerException for a null delegate, so construction fails at once.
        delegate.getClass();
        this.delegate = delegate;
    }

    public abstract Object transform(Object object);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
