/*
 * Packs two unrelated two-argument callbacks into one class, and kind chooses between them. Kind 0
 * treats items as content callbacks and invokes each one with the composer. Before each call it
 * runs a fixed sequence of composer calls keyed by the composer's P value. Any other kind treats
 * items as strings and searches a character sequence for the earliest stored string at or after a
 * start index. That branch returns a pair of the match position and the matched length, or null
 * when nothing matches.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContentLambda2 extends CallableBase implements SuspendFunction2 {

    /**
     * Selects the branch of invoke: 0 runs the composer branch, and any other value runs the
     * string search.
     */
    public final int kind;
    /**
     * Holds content callbacks for kind 0 and search strings for the other kinds; invoke casts the
     * elements to match.
     */
    public final List items;

    public ContentLambda2(List list, int i) {
        super(2);
        kind = i;
        items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                X20 composer = (X20) obj;
                int i2 = ((Number) obj2).intValue();
                // Only the low two bits of the flags are tested. When they equal 2 and x() returns
                // true, L() runs and no item is visited.
                if ((i2 & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    List list = this.items;
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        SuspendFunction2 content = (SuspendFunction2) list.get(i);
                        // The id is read from P before V() and the calls that follow it, so each
                        // child is keyed with the value P held at the start of its own step.
                        int id = composer.P;
                        NodeFactory bf = UiNodeCompanion.nodeFactory;
                        composer.V();
                        // O decides between l(bf), which gets the node factory, and e0().
                        if (composer.O) {
                            composer.l(bf);
                        } else {
                            composer.e0();
                        }
                        final PinTwoPaneOperations pinTwoPaneOperations = UiNodeCompanion.setKeyHash;
                        // The key hash is updated only when O is set or G() differs from the boxed
                        // id; otherwise that update is skipped.
                        if (composer.O || !Intrinsics.b(composer.G(), Integer.valueOf(id))) {
                            FormatUtil.updateCompositeKeyHash(id, composer, id, pinTwoPaneOperations);
                        }
                        // Every child is invoked with the same composer and flags of 0, and
                        // p(true) follows each call.
                        content.invoke(composer, 0);
                        composer.p(true);
                    }
                }
                return Unit.a;
            }
            default: {
                // Finds the first of the items occurring at or after the index and pairs its position with its length.
                CharSequence charSequence = (CharSequence) obj;
                int index = ((Number) obj2).intValue();
                Intrinsics.h(charSequence, "$this$$receiver");
                Collection collection = (Collection) this.items;
                int size = collection.size();
                // Stays null when no item matches, and the caller then receives null.
                Pair result = null;
                Pair match;
                search: {
                    // With exactly one string, a single indexOf from the given index replaces the
                    // per-position scan, and a negative result means not found.
                    if (size == 1) {
                        String string = (String) JoinUtils.single((Iterable) collection);
                        int found = StringSearch.indexOf(charSequence, string, index, false, 4);
                        if (found >= 0) {
                            Integer position = found;
                            match = new Pair(position, string);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and the scan moves by 1 toward the
                        // sequence length, as bounded by the span.
                        IntSteps range = new IntSpan(index = index < 0 ? 0 : index, charSequence.length(), 1);
                        // Plain Strings are tested with matchesAt, and any other CharSequence is
                        // tested with regionMatches.
                        boolean flag = charSequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (flag) {
                            // The loop runs only when the span is non-empty in its step direction;
                            // otherwise match is null.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    // At each position every item is tried in collection order, so
                                    // the earliest position wins, and at a shared position the
                                    // earlier item wins. For example, with items [ab, b], text xab
                                    // and index 0, nothing matches at 0 and ab matches at 1, which
                                    // gives (1, ab) and then a result of (1, 2).
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String prefix;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        prefix = (String) candidate;
                                        text = (String) charSequence;
                                    } while (!StringPrefixUtils.matchesAt(0, index, prefix.length(), prefix, text, false));
                                    String foundItem = (String) candidate;
                                    if (foundItem != null) {
                                        Integer position = index;
                                        match = new Pair(position, foundItem);
                                        break search;
                                    }
                                    // The scan ends after testing last, and falls through with
                                    // match set to null.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator2 = ((Iterable) collection).iterator();
                                Object candidate;
                                String prefix;
                                do {
                                    if (!iterator2.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator2.next();
                                    prefix = (String) candidate;
                                } while (!StringSearch.regionMatches(prefix, 0, charSequence, index, prefix.length(), false));
                                String foundItem = (String) candidate;
                                if (foundItem != null) {
                                    Integer position = index;
                                    match = new Pair(position, foundItem);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is swapped for its length, so the caller gets (position,
                // length).
                if (match != null) {
                    Integer length = ((String) match.Y).length();
                    result = new Pair(match.X, length);
                }
                return result;
            }
        }
    }
}
