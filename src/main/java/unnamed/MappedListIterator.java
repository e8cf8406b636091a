/*
 * A ListIterator wrapper that passes each element it returns through the transformer of its owning
 * list. kind 0 reads a TransformingList; any other value reads a TransformingSequentialList. Index
 * queries and hasPrevious go straight to the wrapped iterator. add and set throw
 * UnsupportedOperationException, so the view cannot be modified through it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends TransformingIterator implements ListIterator {
  public final int kind;
  public final AbstractList source;

  public MappedListIterator(AbstractList abstractList, ListIterator listIterator, int kind) {
    super(listIterator);
    this.kind = kind;
    this.source = abstractList;
  }

  @Override // unnamed.TransformingIterator
  public final Object transform(Object obj) {
    switch (this.kind) {
      case 0:
        // A source whose type does not match kind fails here with ClassCastException.
        return ((TransformingList) this.source).transformer.transform(obj);
      default:
        return ((TransformingSequentialList) this.source).transformer.transform(obj);
    }
  }

  @Override // java.util.ListIterator
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override // java.util.ListIterator
  public final boolean hasPrevious() {
    return ((ListIterator) this.delegate).hasPrevious();
  }

  @Override // java.util.ListIterator
  public final int nextIndex() {
    return ((ListIterator) this.delegate).nextIndex();
  }

  @Override // java.util.ListIterator
  public final Object previous() {
    // Elements read backwards get the same transform as those read forwards.
    return transform(((ListIterator) this.delegate).previous());
  }

  @Override // java.util.ListIterator
  public final int previousIndex() {
    return ((ListIterator) this.delegate).previousIndex();
  }

  @Override // java.util.ListIterator
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }
}
