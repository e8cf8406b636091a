/*
 * Names a type after its MemberKey's signature, read once at construction, so getName returns the
 * cached string.
 */
package unnamed;

public final class SourceNameHolder extends NamedTypeBase {

    public final MemberKey source;
    public final String name;

    public SourceNameHolder(MemberKey source) {
        this.source = source;
        this.name = source.signature();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
