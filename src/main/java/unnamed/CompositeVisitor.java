/*
 * Fans one visit out to several NodeVisitors, each called in array order with the same node.
 */
package unnamed;

public final class CompositeVisitor implements NodeVisitor {
    public final NodeVisitor[] visitors;

    public CompositeVisitor(NodeVisitor[] visitors) {
        this.visitors = visitors;
    }

    @Override
    public void visit(VisitedNode cd) {
        NodeVisitor[] visitors = this.visitors;
        int count = visitors.length;
        // An empty array makes visit do nothing; an exception from one visitor stops the rest.
        for(int i = 0; i < count; ++i) {
            NodeVisitor v = visitors[i];
            v.visit(cd);
        }
    }
}
