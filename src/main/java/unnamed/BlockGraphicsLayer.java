/*
 * Layout modifier that measures its single child with the incoming constraints and takes exactly
 * the child's width and height. Placement is handed to a PlacementBlock built from the measured
 * placeable and this node, which carries the block function.
 */
package unnamed;

public final class BlockGraphicsLayer extends EventSourceBase implements LayoutModifierNode {
    public UnaryFunction block;

    public BlockGraphicsLayer(UnaryFunction unaryFunction) {
        this.block = unaryFunction;
    }

    @Override
    public final FilterSource measure(ValueFactory valueFactory, MeasureScope measureScope, long j) {
        // The constraints j go to the child unchanged, so the reported size is the child's own
        // size.
        Placeable placeableMeasure = measureScope.measure(j);
        int width = placeableMeasure.width;
        int height = placeableMeasure.height;
        PlacementBlock placementBlock = new PlacementBlock(15, placeableMeasure, this);
        return valueFactory.layout(width, height, Alignment.NONE, placementBlock);
    }

    @Override
    public final boolean canSkipMeasure() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
