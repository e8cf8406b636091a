/*
 * Passes the given KeyTypeDescriptor straight to ValueHolder2 and adds nothing else.
 */
package unnamed;

public final class AesCmacKeyFactory extends ValueHolder2 {

    public AesCmacKeyFactory(KeyTypeDescriptor value) {
        super(value);
    }
}
