/*
 * Navigation argument type that handles one of two array-like values, chosen by kind: 0 means a
 * double array and any other value means a list of strings. Each override switches on kind. get
 * and put store the value in a Bundle as a double[] or a String[]. parseValue turns one text value
 * into a one-element collection, and mergeValue appends another parsed value to an existing one.
 * serializeAsValue goes the other way, producing one string per element and URI-encoding string
 * elements.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ArrayNavType extends BaseNavType {
    /**
     * Selects the behaviour of every override: 0 for double[], anything else for List<String?>. It
     * is fixed at construction.
     */
    public final int kind;

    public ArrayNavType(boolean isNullableAllowed, int kind) {
        super(isNullableAllowed);
        this.kind = kind;
    }

    /**
     * Parses a single number into a one-element array, so "2.5" gives {2.5}. A non-numeric string
     * makes Double.parseDouble throw NumberFormatException.
     */
    public static double[] parseDoubleArray(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new double[]{Double.parseDouble(value)};
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                return (double[]) bundle.get(key);
            default:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(key, "key");
                // The bundle is expected to hold a String[] under this key. A missing key yields
                // null, which is returned as null rather than as an empty list.
                String[] stringArray = (String[]) bundle.get(key);
                if (stringArray != null) {
                    return ArrayUtils.toList(stringArray);
                }
                return null;
        }
    }

    @Override
    public final String getName() {
        switch (kind) {
            case 0:
                return "double[]";
            default:
                return "List<String?>";
        }
    }

    @Override
    public final Object mergeValue(Object obj, String str) {
        double[] merged;
        switch (kind) {
            case 0:
                double[] _this = (double[]) obj;
                // Appends instead of replacing. With an existing {1.0, 2.0} and str "3", copyOf
                // grows the array to length 3 and arraycopy writes 3.0 into index 2. Without an
                // existing array, the parsed one-element array is the result.
                if (_this != null) {
                    double[] parsed = parseDoubleArray(str);
                    int _this_size = _this.length;
                    double[] result = Arrays.copyOf(_this, _this_size + 1);
                    System.arraycopy(parsed, 0, result, _this_size, 1);
                    Intrinsics.checkNotNull(result);
                    merged = result;
                } else {
                    merged = parseDoubleArray(str);
                }
                return merged;
            default:
                List list = (List) obj;
                // Combines the existing list with a one-element list of the parsed value through
                // JoinUtils.plus. With no existing list, only the one-element list is returned.
                return list != null ? JoinUtils.plus((Collection) list, (Iterable) ListIndexUtils.listOf(NavTypes.STRING.parseValue(str))) : ListIndexUtils.listOf(NavTypes.STRING.parseValue(str));
        }
    }

    @Override
    public final Object parseValue(String str) {
        switch (kind) {
            case 0:
                return parseDoubleArray(str);
            default:
                Intrinsics.checkNotNullParameter(str, "value");
                return ListIndexUtils.listOf(NavTypes.STRING.parseValue(str));
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        switch (kind) {
            case 0:
                double[] doubles = (double[]) value;
                Intrinsics.checkNotNullParameter(key, "key");
                bundle.putDoubleArray(key, doubles);
                return;
            default:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(key, "key");
                // A null list is stored as a null String[]. Otherwise the list's elements are
                // copied into a new String array before being stored.
                bundle.putStringArray(key, list != null ? (String[]) ((Collection) list).toArray(new String[0]) : null);
                return;
        }
    }

    @Override
    public final Object getEmptyValue() {
        switch (kind) {
            case 0:
                // Kind 0 returns a fresh zero-length array on each call, while the list kind
                // returns the shared EmptyList instance.
                return new double[0];
            default:
                return EmptyList.INSTANCE;
        }
    }

    @Override
    public final List serializeAsValue(Object obj) {
        switch (kind) {
            case 0:
                double[] doubles = (double[]) obj;
                // A null array serializes to an empty list, not to null.
                if (doubles == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = (Iterable) ArrayUtils.asList(doubles);
                List destination = new ArrayList(IterablesKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Each element comes back as a Number and is turned into text with
                    // String.valueOf, so 2.0 becomes "2.0".
                    destination.add(String.valueOf(((Number) it.next()).doubleValue()));
                }
                return destination;
            default:
                List list = (List) obj;
                if (list == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable collection = list;
                List result = new ArrayList(IterablesKt.collectionSizeOrDefault(collection, 10));
                Iterator iterator = collection.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        String str = (String) next;
                        // Every string is URI-encoded with Uri.encode, so "a b" becomes "a%20b".
                        result.add(Uri.encode(str));
                    } else {
                        return result;
                    }
                }
        }
    }
}
