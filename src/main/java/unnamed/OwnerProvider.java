/*
 * Interface for objects that hand out an Owner through getDelegate.
 */
package unnamed;

public interface OwnerProvider {
    Owner getDelegate();
}
