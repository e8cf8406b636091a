/*
 * Single shared Int primitive type, built with the kind ConcurrentJobUsageReporter.intKind.
 */
package unnamed;

public final class IntType extends PrimitiveType {
    public static final IntType INSTANCE = new IntType("Int", ConcurrentJobUsageReporter.intKind);

    public IntType(String name, TypeKind kind) {
        super(name, kind);
    }
}
