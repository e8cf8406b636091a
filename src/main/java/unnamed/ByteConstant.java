/*
 * Wraps a byte value as a constant whose type resolves to the module's primitive BYTE type and
 * which prints as Kotlin source.
 */
package unnamed;

public final class ByteConstant extends WrapperBase {

    public ByteConstant(byte value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ContentSource module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ModuleDescriptor descriptor = module.getOwner();
        return descriptor.getPrimitiveType(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        // Widens the byte to int before appending, so a value of -5 prints as -5.toByte().
        return ((Number) value).intValue() + ".toByte()";
    }
}
