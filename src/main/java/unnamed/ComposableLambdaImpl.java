/*
 * A two-argument composable callback that stores three content slots, a text style and two sizes.
 * When invoked with a Composer and a flags integer, it either skips its group or renders the
 * stored values through ComposeRenderer.render.
 */
package unnamed;

public final class ComposableLambdaImpl extends CallableBase implements SuspendFunction2 {

    public ComposableLambdaImpl(ComposeContent content, ComposeContent content2, ComposeContent content3, TextStyle background, long maxSize, long minSize) {
        // Arity 2 matches invoke(Composer, flags).
        super(2);
        first = content;
        second = content2;
        this.third = content3;
        spec = background;
        this.startSize = maxSize;
        this.endSize = minSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer may skip; e.g.
        // flags 6 (binary 110) qualifies, flags 3 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            obj = Unit.INSTANCE;
        } else {
            composer.startReplaceGroup(-810701708);
            ComposeContent second = this.second;
            long l2 = this.endSize;
            ComposeRenderer.render(second, this.first, this.third, this.spec, this.startSize, l2, (Composer) obj, 0);
            composer.end(false);
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    public final TextStyle spec;
    public final ComposeContent first;
    public final ComposeContent second;
    public final ComposeContent third;
    public final long startSize;
    public final long endSize;
}
