/*
 * Collection helpers: a size hint that falls back to a given default for iterables that are not
 * Collections, and flattening an iterable of iterables into a new ArrayList in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class IterablesKt extends ListIndexUtils {
    public static int sizeOrDefault(Iterable iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static ArrayList flatten(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element is cast to Iterable, so a non-iterable element throws
            // ClassCastException.
            CollectionsUtil.addAllTo(arrayList, (Iterable) it.next());
        }
        return arrayList;
    }
}
