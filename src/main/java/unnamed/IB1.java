/*
 * Describes a serializable structure by its serial name, kind, element names, element descriptors,
 * optional-element flags and type parameters, all copied from a builder when the object is built.
 * Lookups by index read the parallel arrays e, f and g, so every index must be below the elements
 * count c. Equality compares the name, the type parameters and, per index, each element's name and
 * kind. hashCode is computed lazily and cached in i.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class IB1 implements GB1, SR {
    public final String a;
    public final Wi2 b;
    public final int c;
    /**
     * Holds the element names as a set, so repeated names in the builder show up only once here,
     * while e keeps each name in order.
     */
    public final HashSet d;
    public final String[] e;
    public final GB1[] f;
    public final boolean[] g;
    public final GB1[] h;
    public final LN1 i;

    public IB1(String serialName, Wi2 kind, int elementsCount, List typeParameters, QY builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.a = serialName;
        this.b = kind;
        this.c = elementsCount;
        ArrayList elementNamesList = builder.b;
        Intrinsics.checkNotNullParameter(elementNamesList, "<this>");
        // The set is sized up front from the list size, so adding every name does not force a
        // resize.
        HashSet set = new HashSet(JY0.b(e00.o(elementNamesList, 12)));
        c00.h0(elementNamesList, set);
        this.d = set;
        this.e = (String[]) elementNamesList.toArray(new String[0]);
        this.f = O92.b(builder.d);
        List[] elementLists = (List[]) builder.e.toArray(new List[0]);
        // One flag per element, in the same order as e and f.
        this.g = c00.g0(builder.f);
        String[] names = this.e;
        Intrinsics.checkNotNullParameter(names, "<this>");
        up indexedNames = new up(new D(names, 17));
        ArrayList pairs = new ArrayList(e00.o(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();
        while (true) {
            vm0 indexedIterator = (vm0) iterator;
            if (!indexedIterator.Y.hasNext()) {
                break;
            }
            RH0 next = (RH0) indexedIterator.next();
            Object name = next.b;
            Integer index = next.a;
            pairs.add(new tc1(name, index));
        }
        JY0.g(pairs);
        this.h = O92.b(typeParameters);
        // The hash is computed on the first hashCode call and then reused, which is sound because
        // every field it can read is final.
        this.i = fD2.b(new T2(this, 19));
    }

    @Override
    public final String a() {
        return this.a;
    }

    @Override
    public final int b() {
        return this.c;
    }

    @Override
    public final String c(int index) {
        return this.e[index];
    }

    @Override
    public final Set d() {
        return this.d;
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof IB1) {
                // Only the name and elements count are read through the GB1 interface; the
                // type-parameter check needs the IB1 cast.
                GB1 descriptor = (GB1) obj;
                String name = descriptor.a();
                if (Intrinsics.areEqual(this.a, name)) {
                    IB1 other = (IB1) obj;
                    if (Arrays.equals(this.h, other.h)) {
                        int count = descriptor.b();
                        int elementsCount = this.c;
                        // The other side's count must match c, so the loop below never indexes
                        // past either side's elements.
                        if (elementsCount == count) {
                            int index = 0;
                            while (true) {
                                if (index >= elementsCount) {
                                    return result;
                                }
                                GB1[] elements = this.f;
                                // Elements are compared only by name and kind, not by full
                                // equality; the first mismatch ends the loop and the method
                                // returns false.
                                if (!Intrinsics.areEqual(elements[index].a(), descriptor.f(index).a()) || !Intrinsics.areEqual(elements[index].k(), descriptor.f(index).k())) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
            }
            // Reached for a different class, name, type parameters or element count, or for any
            // mismatching element.
            result = false;
        }
        return result;
    }

    @Override
    public final GB1 f(int index) {
        return this.f[index];
    }

    @Override
    public final boolean g(int index) {
        return this.g[index];
    }

    @Override
    public final int hashCode() {
        return ((Number) this.i.getValue()).intValue();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final Wi2 k() {
        return this.b;
    }

    @Override
    public final String toString() {
        // Builds the text over the indices from cd2.h(0, c), joined with ", ", closed with ")",
        // and mapped per index by the D6 helper.
        return c00.O(cd2.h(0, this.c), ", ", Z61.o(new StringBuilder(), this.a, '('), ")", new D6(this, 23), 24);
    }
}
