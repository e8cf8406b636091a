/*
 * Small static helpers: a Path wrapper factory, a change-set normalizer that swaps an empty set
 * for a shared EMPTY instance, and set arithmetic that never changes its input but returns a new
 * LinkedHashSet keeping the source's iteration order. setOf wraps Collections.singleton and
 * consumeAll hands its varargs to ArrayUtils.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Path;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetAndPathUtils {
    public static final PathImpl createPathWrapper() {
        return new PathImpl(new Path());
    }

    /**
     * prune runs first, so pendingCount is read after pruning; a count of 0 or less returns the
     * shared SettingChangeSet.EMPTY in place of the argument.
     */
    public static SettingChangeSet resetIfEmpty(SettingChangeSet settingChangeSet) {
        settingChangeSet.changes.prune();
        return settingChangeSet.changes.pendingCount <= 0 ? SettingChangeSet.EMPTY : settingChangeSet;
    }

    // Copies the set without the first element equal to the given one
    public static LinkedHashSet minusElement(Set $this$minus, Object element) {
        Intrinsics.checkNotNullParameter($this$minus, "<this>");
        // A null set argument fails the check above; a null element is allowed and matched by
        // areEqual.
        LinkedHashSet result = new LinkedHashSet(Capacities.mapCapacity($this$minus.size()));
        boolean removed = false;
        Iterator iterator = $this$minus.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean add = true;
            // A set holds at most one element equal to element, so the removed flag only saves
            // further comparisons once the match is found.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                add = false;
            }
            if (add) {
                result.add(item);
            }
        }
        return result;
    }

    public static LinkedHashSet plusCollection(Set $this$plus, Iterable elements) {
        Intrinsics.checkNotNullParameter($this$plus, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Integer size = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        // Example: a 3-element set plus a 2-element list sizes the result for 5, while a
        // non-Collection Iterable of unknown length sizes it for 3 × 2 = 6; either value goes
        // through mapCapacity.
        int capacity = Capacities.mapCapacity(size != null ? $this$plus.size() + size.intValue() : $this$plus.size() * 2);
        LinkedHashSet result = new LinkedHashSet(capacity);
        result.addAll($this$plus);
        CollectionsUtil.addAllElements(result, elements);
        return result;
    }

    public static LinkedHashSet plusElement(Set $this$plus, Object element) {
        Intrinsics.checkNotNullParameter($this$plus, "<this>");
        // Adding an element already present leaves the size unchanged and keeps that element at
        // its original position, as LinkedHashSet does not reorder on re-adding.
        LinkedHashSet result = new LinkedHashSet(Capacities.mapCapacity($this$plus.size() + 1));
        result.addAll($this$plus);
        result.add(element);
        return result;
    }

    public static Set setOf(Object element) {
        // Collections.singleton returns an immutable set, so callers that add to or remove from
        // the result get an UnsupportedOperationException.
        Set set = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        return set;
    }

    public static void consumeAll(Object... elements) {
        ArrayUtils.consume(elements);
    }

}
