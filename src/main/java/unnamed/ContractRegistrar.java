package unnamed;

/**
 * A contract whose encode never returns normally. It registers its provider when the class loads.
 */
public final class ContractRegistrar implements DataSourceContract {

    public static final ContractRegistrar INSTANCE = new ContractRegistrar();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(ContractType.class, new ProviderFactory(1)));
    }

    @Override
    public final void encode(Object data, Object binded) {
        // The cast runs first. A non-Bindable binded with null data throws ClassCastException;
        // otherwise "throw null" raises NullPointerException.
        if (data == null) {
            Bindable bindable = (Bindable) binded;
            throw null;
        }
        throw new ClassCastException();
    }
}
