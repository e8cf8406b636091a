/*
 * A layout node whose size follows a scale value. Its layoutState holds a transition spec plus
 * start, target and current sizes. The i pass measures the child normally and, when the measured
 * size changes, records a new start and target. layoutScaled reads the scale callback, asks
 * layoutState.sizeAt for the size at that fraction, and measures the child to exactly that size.
 */
package unnamed;

public final class ScaledLayoutNode extends EventSourceBase implements aR0 {

    public ActionCallback2 scale;

    public LayoutShape layoutShape;

    public boolean clipEnabled;

    public final ViewModelDelegate layoutState;

    public ScaledLayoutNode(ActionCallback2 scale, TransitionSpec spec, LayoutShape shape, boolean clipEnabled) {
        this.scale = scale;
        this.layoutShape = shape;
        this.clipEnabled = clipEnabled;
        // Start and target begin at size 0, and the current size starts unspecified, so the first
        // i pass starts from the measured size.
        ViewModelDelegate lazyValueHolder = new ViewModelDelegate();
        lazyValueHolder.spec = spec;
        lazyValueHolder.startSize = new SizeHolder(0);
        lazyValueHolder.targetSize = new SizeHolder(0);
        lazyValueHolder.currentSize = SizeDefaults.UNSPECIFIED;
        this.layoutState = lazyValueHolder;
    }

    public final FilterSource layoutScaled(LayoutScope scope, LayoutChild measurable) {
        // The callback is read on every call, so a changed scale takes effect on the next layout
        // without rebuilding the node.
        float floatValue = ((Number) scale.invoke()).floatValue();
        ViewModelDelegate lazyValueHolder = layoutState;
        IntSizeValue scaledSize = lazyValueHolder.sizeAt(floatValue);
        int width = scaledSize.getWidth();
        int height = scaledSize.getHeight();
        if (width < 0 || height < 0) {
            LayoutErrors.fail("width(" + width + ") and height(" + height + ") must be >= 0");
            throw null;
        }
        // The minimum and maximum are equal in each dimension, so the child is forced to exactly
        // the scaled size.
        MeasuredItem measured = measurable.measure(LayoutConstraints.create(width, width, height, height));
        return scope.buildLayout(measured.width, measured.height, EmptyAlignmentLines.INSTANCE, new ScaledPlacement(measured, scaledSize, this, 1));
    }

    @Override
    public final FilterSource i(ValueFactory scope, LayoutChild measurable, long constraints) {
        MeasuredItem measured = measurable.measure(constraints);
        long size = SizePacking.pack(measured.width, measured.height);
        ViewModelDelegate lazyValueHolder = this.layoutState;
        SizeHolder target = (SizeHolder) lazyValueHolder.targetSize;
        // When the measured size matches the target, both holders stay as they are.
        if (!SizeComparisons.equal(target.value, size)) {
            // Start from the current size when one is known, otherwise from the measured size.
            long startSize;
            // Once a current size exists, a new target starts from there rather than jumping. On
            // the first pass start equals target.
            if (!JJ0.b((IntSizeValue) lazyValueHolder.currentSize, SizeDefaults.UNSPECIFIED)) {
                IntSizeValue currentSize = (IntSizeValue) lazyValueHolder.currentSize;
                startSize = SizePacking.pack(currentSize.getWidth(), currentSize.getHeight());
            } else {
                startSize = size;
            }
            ((SizeHolder) lazyValueHolder.startSize).value = startSize;
            target.value = size;
        }
        // The node always reports the child's measured size here, so scaling only happens through
        // layoutScaled.
        return scope.buildLayout(measured.width, measured.height, EmptyAlignmentLines.INSTANCE, new DirectPlacement(12, this, measured));
    }
}
