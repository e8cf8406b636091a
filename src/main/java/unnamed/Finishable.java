/*
 * Interface with a single no-argument method, finish, that implementers supply.
 */
package unnamed;

public interface Finishable {
    void finish();
}
