/*
 * Gives one shared DataSourceContract instance. At class load it registers with ProtoRegistry a
 * chain that adds ApiMarker three times around a ProvidedType of 1, tagging the results 2 and then
 * 3.
 */
package unnamed;

public final class ClassRegistrar implements DataSourceContract {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ContractTarget contractTarget = (ContractTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ProtoRegistry.register(ProtoRegistry.add(ApiMarker.class, ProtoRegistry.withTag(ProtoRegistry.add(ApiMarker.class, ProtoRegistry.withTag(ProtoRegistry.add(ApiMarker.class, new ProvidedType(1)), 2)), 3)));
    }
}
