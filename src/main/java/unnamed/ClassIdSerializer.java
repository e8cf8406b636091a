/*
 * Singleton encoder whose encode never returns normally. A null value raises NullPointerException
 * after context is cast to Bindable, and any other value raises ClassCastException.
 */
package unnamed;

public final class ClassIdSerializer implements DataSourceContract {
    public static final ClassIdSerializer INSTANCE = new ClassIdSerializer();

    static {
        FieldName.of("clsId");
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Bindable target = (Bindable) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
