/*
 * Measures and places the panes of a scaffold. measure reads four measurable lists, sizes the
 * layout to the maximum constraints and defers placement to a block built around this policy.
 * measurePanes collects pane items through a placer, role by role. placeItems shares one row's
 * width among items by spacing and priority. applyPlacement records each placed offset and size
 * per role when tracking is on. The directive, expansion state and pane sequence live in
 * structurally compared state holders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FlowMeasurePolicy implements MeasurePolicyDelegate {
    public final PaneScaffoldScope measurePolicyScope;
    public final PaneOrder layoutDirection;
    public final ParcelableMutableState widthState;
    public final ParcelableMutableState heightState;
    public final ParcelableMutableState offsetState;

    public FlowMeasurePolicy(PaneScaffoldDirective initialDirective, PaneExpansionModel paneExpansionState, PaneScaffoldScope measurePolicyScope, PaneSequence width, PaneOrder layoutDirection) {
        this.measurePolicyScope = measurePolicyScope;
        this.layoutDirection = layoutDirection;
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        this.widthState = StateFactory.create(initialDirective, policy);
        this.heightState = StateFactory.create(paneExpansionState, policy);
        this.offsetState = StateFactory.create(width, policy);
    }

    /**
     * Only the first measurable of the list becomes an item; an empty list adds nothing and later
     * entries are ignored.
     */
    public static final void addPlaceable(FlowMeasurePolicy flowMeasurePolicy, PlacementList items, List list, int index, PaneRole role, int size) {
        // Throws NullPointerException for a null policy before any work is done.
        flowMeasurePolicy.getClass();
        if (!((Collection) list).isEmpty()) {
            items.add(new PaneItem((MeasurableItem) list.get(0), index, role, size));
        }
    }

    public static final PlacementList measurePanes(FlowMeasurePolicy flowMeasurePolicy, ValueFactory valueFactory, PaneSequence sequence, List list, PaneExpansionModel expansionState, List list2, List list3, UnaryFunction unaryFunction) {
        flowMeasurePolicy.getClass();
        PlacementList items = ListIndexUtils.newBuilder();
        PanePlacer placer = new PanePlacer(unaryFunction, expansionState, flowMeasurePolicy, items, list, valueFactory, list2, list3);
        // The call order fixes the order of items in the result: leading role first, then Primary,
        // then trailing.
        placer.measureRole(sequence.leading);
        placer.measureRole(PaneRole.Primary);
        placer.measureRole(sequence.trailing);
        return ListIndexUtils.build(items);
    }

    public static IntSizeValue computeConstraints(PlacementScope placementScope, ServerKeyId serverKeyId) {
        LayoutCoordinatesRef coordinates = placementScope.coordinates();
        NullChecks.checkNotNull(coordinates);
        // Takes the coordinates' position at a zero offset, maps it through the given function and
        // rounds the result to integer bounds.
        return IntBoundsConverter.round(serverKeyId.apply(coordinates.positionOf(0L)));
    }

    @Override
    public final FilterSource measure(ValueFactory valueFactory, ArrayList arrayList, long constraints) {
        // The input must hold at least four lists in this order; a shorter one throws
        // IndexOutOfBoundsException.
        List list = (List) arrayList.get(0);
        List list2 = (List) arrayList.get(1);
        List list3 = (List) arrayList.get(2);
        List list4 = (List) arrayList.get(3);
        int width = ConstraintBits.maxWidth(constraints);
        int height = ConstraintBits.maxHeight(constraints);
        // Placement happens later inside this block, which keeps the original constraints and all
        // four lists.
        PanePlacementBlock placementBlock = new PanePlacementBlock(this, constraints, valueFactory, list, list2, list3, list4);
        return valueFactory.layout(width, height, EmptyLineMap.EMPTY, placementBlock);
    }

    public final PaneScaffoldDirective getWidthState() {
        return (PaneScaffoldDirective) this.widthState.getValue();
    }

    public final void placeItem(PlacementScope placementScope, IntSizeValue intSizeValue, PaneItem item, boolean track) {
        // The item gets the full width and height of the bounds and is placed at their left and
        // top.
        applyPlacement(item.place(placementScope, intSizeValue.width(), intSizeValue.height(), intSizeValue.left, intSizeValue.top, 0.0f), item.role, track);
    }

    public final void placeItems(PlacementScope placementScope, IntSizeValue intSizeValue, int spacing, List list, boolean track) {
        // With no items, nothing is placed and no per-role state is recorded.
        if (list.isEmpty()) {
            return;
        }
        // Spacing goes only between items, so three items with spacing 8 reserve 16.
        int totalSpacing = (list.size() - 1) * spacing;
        int available = intSizeValue.width() - totalSpacing;
        Iterable<PaneItem> iterable = list;
        int totalWidth = 0;
        for (PaneItem item : iterable) {
            totalWidth += item.width;
        }
        // Spare width goes to a single item. With available 300 and total 250, the
        // highest-priority item grows by 50.
        if (available > totalWidth) {
            // The item with the highest priority takes the remaining space
            Iterator it = iterable.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it.next();
            if (it.hasNext()) {
                int bestPriority = ((PaneItem) next).priority;
                do {
                    Object candidate = it.next();
                    int priority = ((PaneItem) candidate).priority;
                    // The comparison is strict, so among equal priorities the earliest item keeps
                    // the spare width.
                    if (bestPriority < priority) {
                        next = candidate;
                        bestPriority = priority;
                    }
                } while (it.hasNext());
            }
            ((PaneItem) next).width = (available - totalWidth) + ((PaneItem) next).width;
        } else if (available < totalWidth) {
            // Every width is scaled by the same ratio and truncated. With available 200 and total
            // 250 the ratio is 0.8, so widths 100 and 150 become 80 and 120; truncation can leave
            // the sum a little below available.
            float ratio = (float) available / totalWidth;
            int size2 = list.size();
            for (int index = 0; index < size2; index++) {
                PaneItem item = (PaneItem) list.get(index);
                item.width = (int) (item.width * ratio);
            }
        }
        int size3 = list.size();
        int left = intSizeValue.left;
        for (int index = 0; index < size3; index++) {
            PaneItem item = (PaneItem) list.get(index);
            applyPlacement(item.place(placementScope, item.width, intSizeValue.height(), left, intSizeValue.top, 0.0f), item.role, track);
            // Advances by the width the item actually took when placed, not the width it asked
            // for, plus the spacing.
            left = item.placedWidth + spacing + left;
        }
    }

    public final void applyPlacement(PlacedBounds placedBounds, PaneRole role, boolean track) {
        // Untracked placements leave the per-role state untouched.
        if (!track) {
            return;
        }
        PaneNodeState nodeState = this.layoutDirection.nodesFor(role);
        // Only the first tracked placement while initialized is false copies the current offset
        // and size into previous; later placements overwrite only the current values.
        if (!nodeState.initialized) {
            nodeState.previousOffset = nodeState.currentOffset;
            nodeState.previousSize = nodeState.currentSize;
            nodeState.initialized = true;
        }
        nodeState.currentOffset = placedBounds.offset;
        nodeState.currentSize = placedBounds.size;
    }
}
