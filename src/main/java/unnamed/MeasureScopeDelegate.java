/*
 * Acts as a measuring scope that forwards every density, unit-conversion and layout call to the
 * ItemLoader stored in the density field, adding no logic of its own. At construction it takes one
 * slot holder from the LayoutOwner's slots and creates an empty cache map. No method here reads
 * layoutScope or the cache.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MeasureScopeDelegate implements ValueFactory {
    public final LayoutOwner delegate;
    public final ItemLoader density;
    public final SlotContentHolder layoutScope;
    public final HashMap subcomposeMeasureScopeCache;

    public MeasureScopeDelegate(LayoutOwner layoutNodeWrapper, ItemLoader itemLoader) {
        this.delegate = layoutNodeWrapper;
        this.density = itemLoader;
        // Acquired once per instance, so each delegate holds its own slot holder for its whole
        // life.
        this.layoutScope = (SlotContentHolder) layoutNodeWrapper.slots.acquire();
        // Starts empty; nothing in this class adds to it.
        this.subcomposeMeasureScopeCache = new HashMap();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final FilterSource layout(int i, int i2, Map map, UnaryFunction unaryFunction) {
        return this.density.layout(i, i2, map, unaryFunction);
    }

    @Override
    public final FilterSource layoutFixed(int i, int i2, Map map, UnaryFunction unaryFunction) {
        return this.density.layoutFixed(i, i2, map, unaryFunction);
    }

    /**
     * Both roundToPx overloads and both toDp and toSp overloads forward to the loader's matching
     * overload, so the float and long forms are not interchanged here.
     */
    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final int roundToPx(long j) {
        return this.density.roundToPx(j);
    }

    @Override
    public final float toDp(int i) {
        return this.density.toDp(i);
    }

    @Override
    public final long toDpRect(long j) {
        return this.density.toDpRect(j);
    }

    @Override
    public final long toDpSize(float f) {
        return this.density.toDpSize(f);
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final long toSizeAlt(long j) {
        return this.density.toSizeAlt(j);
    }

    @Override
    public final float toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final long toSpRect(float f) {
        return this.density.toSpRect(f);
    }

    /**
     * The long form is passed straight to the loader's long overload; no unit check is done here.
     */
    @Override
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override
    public final float toSp(long j) {
        return this.density.toSp(j);
    }
}
