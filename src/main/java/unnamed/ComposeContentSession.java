/*
 * A composable content lambda that lays out a card. It captures leading and trailing contents, a
 * shape, timing values and two more contents merged into one body, and passes them all to
 * CardContainer.a on each invocation.
 */
package unnamed;

public final class ComposeContentSession extends CallableBase implements SuspendFunction2 {
    public final long duration;
    public final long startOffset;
    public final long endOffset;
    public final long timeout;
    public final ComposeContent foreground;
    public final ComposeContent background;
    public final float fraction;
    public final ComposeContent leading;
    public final ComposeContent trailing;
    public final ContainerShape style;

    /**
     * Parameter order differs from field order: j is duration, f is fraction, j2 to j4 are
     * startOffset, endOffset and timeout, composeContent3 is background and composeContent4 is
     * foreground.
     */
    public ComposeContentSession(ComposeContent composeContent, ComposeContent composeContent2, ContainerShape shape, long j, float f, long j2, long j3, long j4, ComposeContent composeContent3, ComposeContent composeContent4) {
        super(2);
        this.leading = composeContent;
        this.trailing = composeContent2;
        this.style = shape;
        this.duration = j;
        this.fraction = f;
        this.startOffset = j2;
        this.endOffset = j3;
        this.timeout = j4;
        this.background = composeContent3;
        this.foreground = composeContent4;
    }

    @Override
    public final Object invoke(Object composer2, Object obj2) {
        X20 composer = (X20) composer2;
        // Only the low two bits of the second argument are tested. For example 6 & 3 = 2, so with
        // composer.x() true only composer.L() runs and no content is laid out.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            ComposeContent red = this.foreground;
            ComposeContent blue = this.background;
            ComposeContent content = CoreUtils.getOrCreateChannel(1163543932, new DualContentLambda(blue, red, 1), composer);
            int defaultPageTimeout = DefaultTokens.a;
            long pageTimeout = ThemeValues.d(26, composer);
            CardContainer.a(content, null, this.leading, this.trailing, this.style, this.duration, this.fraction, pageTimeout, this.startOffset, this.endOffset, this.timeout, composer, 6);
        }
        return FX1.a;
    }
}
