/*
 * Node type named "#data": q appends the y() text unchanged and r writes nothing. clone and g_2
 * both return the parent's g_2 copy typed as DataNode, and toString returns p().
 */
package unnamed;

import java.io.IOException;

public final class DataNode extends xT0 {
    @Override
    public final Object clone() {
        return (DataNode) super.g_2();
    }

    @Override
    public final m71 g_2() {
        return (DataNode) super.g_2();
    }

    @Override
    public final String o() {
        return "#data";
    }

    @Override
    public final void q(StringBuilder sb, int i, Ik0 out) throws IOException {
        ((Appendable) sb).append((CharSequence) y());
    }

    @Override
    public final void r(StringBuilder sb, int i, Ik0 out) {
    }

    @Override
    public final String toString() {
        return p();
    }
}
