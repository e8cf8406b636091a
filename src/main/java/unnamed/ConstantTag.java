/*
 * Three singleton tags, PENDING, ALLOWED and DENIED, each created once in the static initializer.
 * They add no fields of their own, so they differ only by reference.
 */
package unnamed;

public final class ConstantTag extends TagBase {
    public static final ConstantTag ALLOWED;
    public static final ConstantTag DENIED;
    public static final ConstantTag PENDING;

    static {
        ConstantTag constantTag = new ConstantTag();
        PENDING = constantTag;
        ConstantTag constantTag2 = new ConstantTag();
        ALLOWED = constantTag2;
        ConstantTag constantTag3 = new ConstantTag();
        DENIED = constantTag3;
    }
}
