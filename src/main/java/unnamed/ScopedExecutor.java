/*
 * Marker interface that extends Ke0 without adding any members.
 */
package unnamed;

public interface ScopedExecutor extends Ke0 {
}
