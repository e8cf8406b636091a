/*
 * Visitor with thirteen methods, one per node kind from assignment to unary; each takes that
 * node's descriptor plus a caller-supplied data object and returns an Object, so implementations
 * can pass state or results through a traversal.
 */
package unnamed;

public interface TypeVisitor {
    Object visitAssignment(Gi1 descriptor, Object data);

    Object visitBlock(Ri0 descriptor, Object data);

    Object visitCast(tz0 descriptor, Object data);

    Object visitField(m21 descriptor, Object data);

    Object visitIf(Fi1 descriptor, Object data);

    Object visitInvocation(h02 descriptor, Object data);

    Object visitLiteral(FR0 descriptor, Object data);

    Object visitLoop(p21 descriptor, Object data);

    Object visitReturn(O0 descriptor, Object data);

    Object visitSwitch(Xb1 descriptor, Object data);

    Object visitThrow(Ki1 descriptor, Object data);

    Object visitTry(wY descriptor, Object data);

    Object visitUnary(hT0 descriptor, Object data);
}
