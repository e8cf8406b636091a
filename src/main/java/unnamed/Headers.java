/*
 * Header list stored as one flat array of alternating names and values, so pair i sits at indexes
 * 2i and 2i+1. Lookups by name ignore case. Equality and hashing compare the raw array, so order
 * and case matter there. toString masks the values of sensitive names, and newBuilder copies the
 * array into a builder for edits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, UCollection {

    /**
     * The length is expected to be even; size() divides by two, so a trailing unpaired name is
     * never reported.
     */
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final String get(String name) {
        Intrinsics.h(name, "name");
        String[] pairs = this.namesAndValues;

        // Starts at the last name and steps back by two, so when a name repeats, the value added
        // last wins. For a length of 6 the names at indexes 4, 2 and 0 are checked.
        int i = pairs.length - 2;

        int progressionLast = RangeUtils.progressionLast(
            i, 0, -2
        );

        if (progressionLast <= i) {
            int index = i;
            while (true) {
                if (StringPrefixUtils.equalsIgnoreCase(name, pairs[index], true)) {
                    return pairs[index + 1];
                }

                if (index == progressionLast) {
                    break;
                }

                index = index - 2;
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Headers) {
            Object[] other = ((Headers) obj).namesAndValues;
            return Arrays.equals(this.namesAndValues, other);
        }
        return false;
    }

    public final String name(int i) {
        return this.namesAndValues[i * 2];
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder headersBuilder = new HeadersBuilder(0);

        // Adds every name and value in order, so later edits to the builder's list leave this
        // array as it was.
        CollectionsUtil.addAll(headersBuilder.namesAndValues, this.namesAndValues);

        return headersBuilder;
    }

    @Override
    public final Iterator iterator() {
        // Builds a snapshot of (name, value) pairs up front, so the iterator shows the headers as
        // they were when it was created.
        int size = size();
        Pair2[] pairs = new Pair2[size];
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            pairs[i] = new Pair2(name, value);
        }
        return ArrayIterators.iteratorOf(pairs);
    }

    public final String value(int i) {
        return this.namesAndValues[(i * 2) + 1];
    }

    public final List values(String name) {
        List result = null;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (name.equalsIgnoreCase(name(i))) {
                // The list is created only on the first match, and values keep their insertion
                // order; with no match the shared EmptyList is returned.
                if (result == null) {
                    result = new ArrayList(2);
                }
                result.add(value(i));
            }
        }
        if (result != null) {
            List list = Collections.unmodifiableList(result);
            Intrinsics.g(list, "{\n      Collections.unmodifiableList(result)\n    }");
            return list;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    public final int size() {
        return namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);

            sb.append(name);
            sb.append(": ");

            // Sensitive header values are replaced with a fixed mask so the dump does not show
            // them.
            boolean sensitive = UtcZone.isSensitive(name);
            if (sensitive) {
                value = "\u2588\u2588";
            }
            sb.append(value);
            sb.append("\n");
        }

        String str = sb.toString();
        Intrinsics.g(str, "StringBuilder().apply(builderAction).toString()");
        return str;
    }
}
