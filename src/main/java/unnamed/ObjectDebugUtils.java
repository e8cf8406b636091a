/*
 * Debug helpers: a depth-first walk over m71 nodes that uses no recursion and reports each node on
 * entry and exit, plus a text label for a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
public abstract class ObjectDebugUtils {
    public static final Object LOCK = new Object();

    // depth-first walk that reports each node on entry and on exit
    public static void traverse(y71 y71Var, m71 m71Var) {
        int i = 0;
        m71 m71Var2 = m71Var;
        while (m71Var2 != null) {
            // Entry is reported with the current depth, and descent goes to child 0. After a leaf,
            // the inner loop reports exits while climbing through X until a node has a next
            // sibling n() or the depth is back to 0.
            y71Var.F(m71Var2, i);
            if (m71Var2.f() > 0) {
                m71Var2 = (m71) m71Var2.j().get(0);
                i++;
                continue;
            }
            while (m71Var2.n() == null && i > 0) {
                y71Var.a(m71Var2, i);
                m71Var2 = m71Var2.X;
                i--;
            }
            y71Var.a(m71Var2, i);
            // The walk ends right after the start node's exit report, so the start node's siblings
            // are never visited.
            if (m71Var2 == m71Var) {
                break;
            }
            m71Var2 = m71Var2.n();
        }
    }

    public static final String describe(Continuation continuation) {
        Object objA;
        String strIdentityHexString;
        if (continuation instanceof kk0) {
            strIdentityHexString = ((kk0) continuation).toString();
        } else {
            try {
                objA = continuation + "@" + identityHexString(continuation);
            } catch (Throwable th) {
                objA = ResultKt.createFailure(th);
            }
            strIdentityHexString = (String) (xu1.a(objA) != null ? continuation.getClass().getName() + "@" + identityHexString(continuation) : objA);
        }
        return strIdentityHexString;
    }

    public static final String identityHexString(Object obj) {
        // Identity hash in lowercase hex, not affected by any hashCode override.
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
