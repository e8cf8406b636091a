/*
 * Contract for a content node: its owner, compatibility with another source, its children,
 * path-based views and collection, and resolution against device information.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ContentSource extends DeclarationElement {
    boolean accepts(ContentSource contentSource);
    ContentOwner getOwner();

    List getChildren();
    ContentView createView(ContentPath path);
    Collection collect(ContentPath path, UnaryFunction function);
    Object resolve(DeviceInfo deviceInfo);
}
