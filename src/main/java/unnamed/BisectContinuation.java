/*
 * Kotlin two-argument lambda whose kind field selects one of two bodies. Kind 0 captures the
 * arguments of a text composable and, when invoked with a composer, calls
 * TextComposables.basicText with them again. Kind 1 is invoked with a cell index. For a LayoutCell
 * matching 1, it compares the index with four bound holders and writes an exit mode into a shared
 * list at that index. It may also set the too-tall or too-wide flag and update the matching bound.
 * The holders and the list belong to the creator and are changed in place.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.io.Serializable;
import java.util.ArrayList;

public final class BisectContinuation extends Lambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Serializable fifth;
    public final Serializable sixth;
    public final Serializable seventh;
    public final Serializable eighth;
    public final Serializable ninth;
    public final Object tenth;
    /**
     * Used only by kind 0; the kind-1 constructor stores 0.
     */
    private final int changedFlags;

    public BisectContinuation(TextContent $this_BasicText, TextColor $color, TextStyleSpec $style, SoftWrapMode $softWrap,
                                 OverflowMode $overflow, StateValue $maxLines, StateValue $minLines, StateValue $onTextLayout, StateValue $onTextUnits, Function1 $onSelected, int $changed) {
        super(2);
        this.kind = 0;
        this.first = $this_BasicText;
        this.second = $color;
        this.third = $style;
        this.fourth = $softWrap;
        this.fifth = $overflow;
        this.sixth = $maxLines;
        // minLines and onTextLayout sit in swapped slots. invoke reads sixth, eighth, seventh and
        // ninth in that order, so basicText receives them in parameter order.
        this.eighth = $minLines;
        this.seventh = $onTextLayout;
        this.ninth = $onTextUnits;
        this.tenth = $onSelected;
        this.changedFlags = $changed;
    }

    public BisectContinuation(IntHolder $topBound, IntHolder $rightBound, IntHolder $bottomBound, IntHolder $leftBound,
                                 LayoutCell[] $map, ArrayList $constraints, BooleanHolder $tooTall, IntHolder $maxBottomBound, BooleanHolder $tooWide, IntHolder $maxRightBound) {
        super(2);
        this.kind = 1;
        this.first = $topBound;
        this.second = $rightBound;
        this.third = $bottomBound;
        this.fourth = $leftBound;
        this.fifth = $map;
        this.sixth = $constraints;
        this.seventh = $tooTall;
        this.eighth = $maxBottomBound;
        this.ninth = $tooWide;
        this.tenth = $maxRightBound;
        this.changedFlags = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                UiComposer composer = (UiComposer) p1;
                int changed = ((Number) p2).intValue();
                // Sets bit 0 of the captured mask before passing it through ChangedFlags.update.
                int flags = ChangedFlags.update(this.changedFlags | 1);
                StateValue onTextLayout = (StateValue) this.seventh;
                StateValue onTextUnits = (StateValue) this.ninth;
                TextComposables.basicText((TextContent) this.first, (TextColor) this.second, (TextStyleSpec) this.third, (SoftWrapMode) this.fourth, (OverflowMode) this.fifth,
                        (StateValue) this.sixth, (StateValue) this.eighth, onTextLayout, onTextUnits, (Function1) this.tenth, composer, flags);
                return VoidResult.INSTANCE;
            }
            default -> {
                int index = ((Number) p1).intValue();
                // The comparisons are strict, so an index equal to a bound counts as neither after
                // nor before it.
                boolean afterTop = ((IntHolder) this.first).value < index;
                boolean afterRight = ((IntHolder) this.second).value < index;
                boolean beforeBottom = ((IntHolder) this.third).value > index;
                boolean beforeLeft = ((IntHolder) this.fourth).value > index;
                LayoutCell cell = ((LayoutCell[]) this.fifth)[index];
                // Cells not matching 1 leave the list and every holder untouched.
                if (LayoutCell.matches(cell.value, 1)) {
                    ExitMode update = ExitModes.EXIT_TO_RIGHT;
                    IntHolder maxBottomBound = (IntHolder) this.eighth;
                    IntHolder maxRightBound = (IntHolder) this.tenth;
                    BooleanHolder tooWide = (BooleanHolder) this.ninth;
                    BooleanHolder tooTall = (BooleanHolder) this.seventh;
                    // Example with top 2, right 3, bottom 8 and left 9: index 5 gives
                    // EXIT_WITH_SHRINK. Index 1 sets tooWide and EXIT_TO_LEFT. Index 10 takes the
                    // outer else, setting tooTall and keeping EXIT_TO_RIGHT.
                    if (beforeBottom || beforeLeft) {
                        if (!afterTop && !afterRight) {
                            tooWide.value = true;
                            maxRightBound.value = Math.max(maxRightBound.value, index);
                            update = ExitModes.EXIT_TO_LEFT;
                        } else if (!beforeBottom) {
                            tooTall.value = true;
                            // min keeps the smallest index seen here, whereas maxRightBound keeps
                            // the largest.
                            maxBottomBound.value = Math.min(maxBottomBound.value, index);
                        } else if (afterTop) {
                            update = ExitModes.EXIT_WITH_SHRINK;
                        } else {
                            tooWide.value = true;
                            maxRightBound.value = Math.max(maxRightBound.value, index);
                            update = ExitModes.EXIT_TO_LEFT;
                        }
                    } else {
                        tooTall.value = true;
                        maxBottomBound.value = Math.min(maxBottomBound.value, index);
                    }
                    ((ArrayList) this.sixth).set(index, update);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
