/*
 * Keeps S12 stores keyed by string in insertion order. When the model is cleared, it calls a() on
 * each store before emptying the map, and toString lists the keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends K12 {
    public final LinkedHashMap stores = new LinkedHashMap();
    public static final StoreFactory FACTORY = new StoreFactory(2);

    @Override
    public final void onCleared() {
        Collection values = this.stores.values();
        // Each store is released before the map is cleared, so no store is dropped without a()
        // being called on it.
        for (Object element : values) {
            ((S12) element).a();
        }
        this.stores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel");
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append('}');
        sb.append(" ViewModelStores (");
        String separator = "";
        // The separator starts empty and becomes ", " after the first key. For example, keys "x"
        // and "y" give "NavControllerViewModel{hash} ViewModelStores (x, y)".
        for (Iterator iterator = stores.keySet().iterator(); iterator.hasNext(); separator = ", ") {
            String key = (String) iterator.next();
            sb.append(separator);
            sb.append(key);
        }
        sb.append(')');
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
        return text;
    }
}
