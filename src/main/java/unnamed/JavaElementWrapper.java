/*
 * Wraps a JavaElement, required non-null at construction, as a Descriptor whose string form prints
 * the class name followed by the element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class JavaElementWrapper implements Descriptor {
    public final JavaElement javaElement;

    public JavaElementWrapper(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    /**
     * Text built by Intrinsics.appendClassName with a ": " separator, followed by the wrapped element.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Intrinsics.appendClassName(JavaElementWrapper.class, sb, ": ");
        sb.append(this.javaElement);
        return sb.toString();
    }
}
