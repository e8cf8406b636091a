/*
 * Singleton data-source contract. Its static initializer builds a nested chain of entries keyed to
 * OptInMarker, then registers a separate entry that wraps the value 12.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class OptInMapRegistry implements DataSourceContract {
    public static final OptInMapRegistry INSTANCE = new OptInMapRegistry();

    @Override
    public final void encode(Object source, Object target) {
        if (source == null) {
            Bindable bindable = (Bindable) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The entries nest from the inside out. The innermost wraps IntWrapper(1), and each
        // withKey call wraps the previous entry under the next key, from 2 up to 11.
        HashMap map = ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, new IntWrapper(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(map));
        // Registration covers only this single entry wrapping 12.
        ProtoRegistry.register(ProtoRegistry.entry(OptInMarker.class, new IntWrapper(12)));
    }
}
