/*
 * Context element type that exposes its key through getKey.
 */
package unnamed;

public interface KeyedItem extends CoroutineContext2 {
   Scope2 getKey();
}
