/*
 * Abstract binder base whose constructor passes null and 0 to BinderBase; DEFAULT_FLAGS is fixed
 * at 0.
 */
package unnamed;

public abstract class BaseIdentityHolder extends BinderBase implements BinderInterface {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseIdentityHolder() {
        super(null, 0);
    }
}
