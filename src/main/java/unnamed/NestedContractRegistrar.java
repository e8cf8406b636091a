/*
 * Registers, when the class loads, a ContractType entry whose provider factory is wrapped through
 * nested three times, with arguments 2, 3 and 4 from the inside out; encode throws on every call
 * and never returns normally.
 */
package unnamed;

public final class NestedContractRegistrar implements DataSourceContract {

    public static final NestedContractRegistrar INSTANCE = new NestedContractRegistrar();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(ContractType.class,
                ProtoRegistry.nested(ProtoRegistry.entry(ContractType.class,
                        ProtoRegistry.nested(ProtoRegistry.entry(ContractType.class,
                                ProtoRegistry.nested(ProtoRegistry.entry(ContractType.class, new ProviderFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object data, Object binded) {
        if (data == null) {
            Bindable bindable = (Bindable) binded;
            throw null;
        }
        throw new ClassCastException();
    }
}
