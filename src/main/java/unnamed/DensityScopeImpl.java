/*
 * Density scope that reads density and font scale through the density provider on every call, so
 * replacing the density field changes later results. attachScope wraps a block in a new measure
 * scope node and keeps that node as the current one.
 */
package unnamed;

public final class DensityScopeImpl implements DensityScope {
    public MeasureScopeNode currentMeasureScope;
    public DensityProvider density = DensityDefaults.standard;

    public final MeasureScopeNode attachScope(UnaryFunction block) {
        MeasureScopeNode measureScope = new MeasureScopeNode();
        // The block must be a CallableBase, or this cast throws ClassCastException.
        measureScope.measureBlock = (CallableBase) block;
        this.currentMeasureScope = measureScope;
        return measureScope;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getDensity().getFontScale();
    }
}
