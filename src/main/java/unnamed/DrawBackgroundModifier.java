/*
 * A one-argument callback that places a measured child inside a box. Each call reads the current
 * layout direction from $scope and the alignment from $style, then passes them with the stored
 * offsets to BoxPlacement.placeInBox. Because the direction is read on every call, a change to it
 * is picked up without rebuilding this object.
 */
package unnamed;

public final class DrawBackgroundModifier extends CallableBase implements UnaryFunction {
    public final LayoutPlaceable $backgroundPainter;
    public final LayoutMeasurable $alignment;
    public final ValueFactory $scope;
    public final int $offsetX;
    public final int $offsetY;
    public final BoxMeasurePolicy $style;

    public DrawBackgroundModifier(LayoutPlaceable placeable, LayoutMeasurable measurable, ValueFactory valueFactory, int i, int i2, BoxMeasurePolicy measurePolicy) {
        // The arity of 1 matches invoke, which takes a single PlacementContext.
        super(1);
        this.$backgroundPainter = placeable;
        this.$alignment = measurable;
        this.$scope = valueFactory;
        this.$offsetX = i;
        this.$offsetY = i2;
        this.$style = measurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext placementContext = (PlacementContext) obj;
        LayoutDirection layoutDirection = this.$scope.getLayoutDirection();
        BoxAlignment alignment = this.$style.alignment;
        BoxPlacement.placeInBox(placementContext, this.$backgroundPainter, this.$alignment, layoutDirection, this.$offsetX, this.$offsetY, alignment);
        return Unit.INSTANCE;
    }
}
