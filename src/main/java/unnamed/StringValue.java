/*
 * P30 subclass whose a(module) returns module.n().u(). toString casts the held value to String and
 * passes it to Z61.o, between a builder that starts with a double quote and a closing quote
 * character.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue extends P30 {
    public StringValue(Object value) {
        super(value);
    }

    @Override
    public final BQ0 a(o21 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return module.n().u();
    }

    @Override
    public final String toString() {
        return Z61.o(new StringBuilder("\""), (String) this.a, '"');
    }
}
