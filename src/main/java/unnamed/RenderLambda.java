/*
 * Captures the arguments of one oG0.b call so that it can be run again later with a Composer
 * supplied by the caller.
 */
package unnamed;

public final class RenderLambda extends CallableBase implements cz0 {
    public final int $$changed;
    public final int $buffer;
    public final d21 $modifier;
    public final String $uri;
    public final long $viewVersion;
    public final qc1 $owner;

    public RenderLambda(qc1 owner, String uri, d21 modifier, long viewVersion, int changed, int buffer) {
        super(2);
        this.$owner = owner;
        this.$uri = uri;
        this.$modifier = modifier;
        this.$viewVersion = viewVersion;
        this.$$changed = changed;
        this.$buffer = buffer;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set in the captured changed flags before they pass through fd2.a. The other
        // arguments are passed on exactly as captured, and Unit.a is returned.
        oG0.b(this.$owner, this.$uri, this.$modifier, this.$viewVersion, composer, fd2.a(this.$$changed | 1), this.$buffer);
        return Unit.a;
    }
}
