/*
 * Wraps another scope and narrows it to classifiers. A single lookup keeps only AY or Ri0 results,
 * and a listing queries the wrapped scope with a reduced kind mask and keeps only ZY elements. The
 * three name-set queries pass straight through to the wrapped scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ClassesFromWorkerScope extends C01 {
    public final B01 workerScope;

    public ClassesFromWorkerScope(B01 workerScope) {
        super();
        Intrinsics.checkNotNullParameter(workerScope, "workerScope");
        this.workerScope = workerScope;
    }

    /**
     * Returns the wrapped scope's result if it is an AY, otherwise if it is a Ri0, and otherwise
     * null.
     */
    @Override
    public final YY a(E41 name, k71 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        YY classifier = this.workerScope.a(name, location);
        YY result = null;
        if (classifier instanceof AY) {
            result = (AY) classifier;
        }
        if (result == null) {
            if (classifier instanceof Ri0) {
                result = (Ri0) classifier;
            }
        }

        return result;
    }

    @Override
    public final Collection b(ei0 kindFilter, Ry0 nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        // Keeps only the requested kind bits that are also in ei0.l. If none survive, the wrapped
        // scope is not queried and do0.X is returned instead.
        int mask = ei0.l & kindFilter.b;
        ei0 filtered;
        if (mask == 0) {
            filtered = null;
        } else {
            filtered = new ei0(kindFilter.a, mask);
        }
        Collection result;
        if (filtered == null) {
            result = (Collection) do0.X;
        } else {
            Iterable elements = (Iterable) this.workerScope.b(filtered, nameFilter);
            ArrayList destination = new ArrayList();


            // Keeps only ZY instances, in the wrapped scope's order, and drops every other
            // element.
            for (Object element : elements) {
                if (element instanceof ZY) {
                    destination.add(element);
                }
            }

            result = destination;
        }

        return result;
    }

    @Override
    public final Set e() {
        return this.workerScope.e();
    }

    @Override
    public final Set f() {
        return this.workerScope.f();
    }

    @Override
    public final Set g() {
        return this.workerScope.g();
    }

    @Override
    public final String toString() {
        return "Classes from " + this.workerScope;
    }
}
