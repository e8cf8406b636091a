/*
 * Change operation that queues a Function0 stored in its first object slot onto the effects list
 * in ParseOptions. One shared instance is kept in INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class EffectNodeType extends ChangeOperation {
    public static final EffectNodeType INSTANCE = new EffectNodeType(0, 1, 1);

    public EffectNodeType(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ParseContext nodeBuilder, IncludedLayouts element, ParserState parseState, ParseOptions context) {
        // Object slot 0 must hold an Function0. It is appended to context.effects in
        // execution order.
        Function0 action2 = (Function0) nodeBuilder.getObject(0);
        ((ArrayList) context.effects).add(action2);
    }

    @Override
    public final String objectParamName(int i) {
        // Only object slot 0 has its own name; any other slot index defers to the superclass.
        return SavedStateUtils.intsEqual(i, 0) ? "effect" : super.objectParamName(i);
    }
}
