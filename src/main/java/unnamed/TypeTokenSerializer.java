/*
 * Singleton encoder whose class initialization assembles a nested TypeChain over TypeToken and
 * discards the result. Like ClassIdSerializer, its encode never returns normally.
 */
package unnamed;

public final class TypeTokenSerializer implements DataSourceContract {
    public static final TypeTokenSerializer INSTANCE = new TypeTokenSerializer();

    static {
        Class<TypeToken> firstType = TypeToken.class;
        Class<TypeToken> secondType = TypeToken.class;
        Class<TypeToken> thirdType = TypeToken.class;
        Class<TypeToken> fourthType = TypeToken.class;
        // Nesting runs inside out: IndexedType(1) is bound to TypeToken and wrapped with 2, then
        // bound again and wrapped with 3, and so on up to wrap 5. The result is bound once more
        // and finished.
        TypeChain.finish(TypeChain.bind(TypeToken.class,
                TypeChain.wrap(TypeChain.bind(fourthType, TypeChain.wrap(TypeChain.bind(thirdType,
                TypeChain.wrap(TypeChain.bind(secondType, TypeChain.wrap(TypeChain.bind(firstType,
                new IndexedType(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value raises NullPointerException after context is cast to Bindable, and anything
        // else raises ClassCastException.
        if (value == null) {
            Bindable target = (Bindable) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
