/*
 * An interface that adds no members to ClassDescriptorRef; implementing it only tags a type.
 */
package unnamed;

public interface Marker extends ClassDescriptorRef {
}
