/*
 * Configures a graphics layer from a width and height given in density-independent units. Both are
 * scaled by the scope's density, and a LayerEffect is set only when both scaled values are
 * positive. The default shape and the clip flag are applied on every call.
 */
package unnamed;

public final class SizeModifier extends CallableBase implements UnaryFunction {
    public final float $width;
    public final float $height;
    public final int $shadowZ;
    public final boolean $shadowVisible;

    public SizeModifier(float f, float f2, int i, boolean z) {
        super(1);
        this.$width = f;
        this.$height = f2;
        this.$shadowZ = i;
        this.$shadowVisible = z;
    }

    @Override
    public final Object invoke(Object obj) {
        TooltipUrlHelper shape = LayerDefaults.defaultShape;
        LayerScope scope = (LayerScope) obj;
        float scaledWidth = scope.density.getDensity() * this.$width;
        float scaledHeight = scope.density.getDensity() * this.$height;
        // For example, density 2.0 with width 3 and height 0 gives 6 and 0, so the effect is
        // cleared to null.
        scope.setEffect(scaledWidth > 0.0f && scaledHeight > 0.0f ? new LayerEffect(scaledWidth, scaledHeight, this.$shadowZ) : null);
        scope.setShape(shape);
        scope.setClip(this.$shadowVisible);
        return Unit.INSTANCE;
    }
}
