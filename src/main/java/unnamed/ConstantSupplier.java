/*
 * Supplier that returns the one object it was built with on every get; its equality, hash and text
 * form are all based on that object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements ValueSupplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    public boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            return ObjectEquality.equal(this.instance, ((ConstantSupplier) object).instance);
        }
        return false;
    }

    public Object get() {
        return this.instance;
    }

    public int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the object's hash, or 31 for null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    public String toString() {
        String valueOf = String.valueOf(this.instance);
        // The capacity of 22 covers the 21-character prefix and the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
