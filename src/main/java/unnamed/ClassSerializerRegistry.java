/*
 * Holds one shared instance and, when the class loads, registers a six-level chain of nested
 * ProtoRegistry entries, each keyed by ApiMarker. The class implements DataSourceContract, but its
 * encode never finishes with a result. It exists as a registration point more than as a working
 * encoder.
 */
package unnamed;

public final class ClassSerializerRegistry implements DataSourceContract {

    /**
     * Static initialisers run in text order, so the instance exists before the registration block
     * runs.
     */
    public static final ClassSerializerRegistry instance = new ClassSerializerRegistry();

    static {
        // The chain is built inside out. The innermost entry wraps ProviderFactory(1), and each
        // level outward wraps the previous entry with withOrder and the next number, from 2 up to
        // 6 at the outermost.
        ProtoRegistry.registerAll(
                ProtoRegistry.entry(
                        ApiMarker.class,
                        ProtoRegistry.withOrder(
                                ProtoRegistry.entry(
                                        ApiMarker.class,
                                        ProtoRegistry.withOrder(
                                                ProtoRegistry.entry(
                                                        ApiMarker.class,
                                                        ProtoRegistry.withOrder(
                                                                ProtoRegistry.entry(
                                                                        ApiMarker.class,
                                                                        ProtoRegistry.withOrder(
                                                                                ProtoRegistry.entry(
                                                                                        ApiMarker.class,
                                                                                        ProtoRegistry.withOrder(
                                                                                                ProtoRegistry.entry(
                                                                                                        ApiMarker.class,
                                                                                                        new ProviderFactory(1)
                                                                                                ), 2)
                                                                                ), 3)
                                                                ), 4)
                                                ), 5)
                                ), 6)
                )
        );
    }

    @Override
    public void encode(Object value, Object target) {
        // encode never returns normally. A null value throws NullPointerException via throw null,
        // after the target is cast to Bindable. Any other value throws ClassCastException.
        if (value == null) {
            // The cast comes first, so a null value with a target that is not a Bindable throws
            // ClassCastException, not NullPointerException.
            Bindable binding = (Bindable) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
