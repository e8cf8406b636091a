/*
 * Wraps a short constant, reports the module's short primitive type, and prints itself in Kotlin
 * source form.
 */
package unnamed;

public final class ShortValue extends WrapperBase {
	/**
	 * Wraps the given short value.
	 */
	public ShortValue(final short value) {
		super(Short.valueOf(value));
	}

	@Override
	public final ClassDescriptorBase getType(final ContentSource module) {
		Intrinsics.h(module, "module");
		return module.getOwner().getPrimitiveType(PrimitiveType.SHORT);
	}

	@Override
	public final String toString() {
		// For example, 5 prints as 5.toShort().
		return "" + ((Number) value).intValue() + ".toShort()";
	}
}
