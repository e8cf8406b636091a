/*
 * Static helpers around ComposerHandle. requireRecomposeScope returns the current recompose scope
 * after flagging it, and rememberComposition keeps one CompositionReference in a slot and
 * refreshes its locals. appendWithPlus joins strings with '+'. The five int constants hold the
 * numbers their names spell.
 */
package unnamed;

public abstract class ComposerUtils {
    public static final int NINE;
    public static final int SIX;
    public static final int TEN;
    public static final int FIVE;
    public static final int FIFTEEN;

    static {
        NINE = 9;
        SIX = 6;
        TEN = 10;
        FIVE = 5;
        FIFTEEN = 15;
    }

    public static final ScopedStateHandle requireRecomposeScope(ComposerHandle composer) {
        ScopedStateHandle scope = composer.currentScope();
        if (scope == null) {
            throw new IllegalStateException("no recompose scope found");
        }
        composer.getClass();
        // Bit 0 of the scope's flags is set on every call; the other bits are kept.
        scope.flags |= 1;
        return scope;
    }

    public static final CompositionReference rememberComposition(ComposerHandle composer) {
        composer.startGroup(0xCE, Assertions.compositionKey);
        if (composer.isInserting) {
            ParserState parserState = composer.writer;
            int current = parserState.currentGroup;
            int i = parserState.indexOf(current);
            int[] groups = parserState.groups;
            int i2 = groups[i * 5 + 1];
            // The group's word at groups[i * 5 + 1] gets bit 0x8000000 only once. The parent
            // anchor is marked unless GroupFlags.hasMark already reports a mark for this group.
            // The stride shows that each group takes five ints.
            if ((0x8000000 & i2) == 0) {
                groups[i * 5 + 1] = 0x8000000 | i2;
                if (!GroupFlags.hasMark(groups, i)) {
                    parserState.markGroup(parserState.parentAnchor(parserState.groups, current));
                }
            }
        }
        Object obj = composer.nextSlot();
        CompositionReferenceHolder holder = null;
        if (obj instanceof CompositionReferenceHolder) {
            holder = (CompositionReferenceHolder) obj;
        }
        // A slot that already holds a CompositionReferenceHolder is reused, so the same reference
        // is returned on later calls; otherwise a new holder is written into the slot.
        if (holder == null) {
            holder = new CompositionReferenceHolder(new CompositionReference(composer, composer.compoundKeyHash, composer.collectParameters, composer.collectSourceInfo, composer.composition.observerHolder));
            composer.updateValue(holder);
        }
        CompositionLocals locals = composer.currentLocals();
        CompositionReference reference = holder.reference;
        // Locals are reassigned on every call, for new and reused references alike.
        reference.localsState.setValue(locals);
        composer.endGroup(false);
        return reference;
    }

    public static final void appendWithPlus(StringBuilder sb, String s) {
        // No '+' goes before the first piece: appending "a" and then "b" to an empty builder gives
        // "a+b".
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(s);
    }
}
