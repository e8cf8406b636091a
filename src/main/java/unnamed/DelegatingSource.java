/*
 * A descriptor that exposes the DelegateDescriptor it delegates to.
 */
package unnamed;

public interface DelegatingSource extends DescriptorBase {
    DelegateDescriptor getDelegate();
}
