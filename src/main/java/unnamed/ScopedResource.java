/*
 * Combines ScopeElement and ResourceHandle into one type without adding members.
 */
package unnamed;

public interface ScopedResource extends ScopeElement, ResourceHandle {
}
