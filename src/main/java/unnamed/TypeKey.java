/*
 * Key whose equality ignores its fields: every TypeKey equals every other and all share one hash
 * code, so a hash map keyed by it holds at most one entry. The constructor stores the source and
 * builds a SemaphoreQueue sized by the given count.
 */
package unnamed;

public final class TypeKey {

  public final ScopeProvider source;
  public final SemaphoreQueue identity;

  public TypeKey(int viewModelInitializersSize, ScopeProvider source) {
    this.source = source;
    int capacity = QueueDefaults.CAPACITY;
    this.identity = new SemaphoreQueue(viewModelInitializersSize, 0);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof TypeKey;
  }

  @Override
  public final int hashCode() {
    return TypeKey.class.hashCode();
  }
}
