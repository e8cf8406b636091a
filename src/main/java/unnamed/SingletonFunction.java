/*
 * Shared ReflectiveQuery built with argument 3, adding no behavior.
 */
package unnamed;

public final class SingletonFunction extends ReflectiveQuery {
    public static final SingletonFunction INSTANCE = new SingletonFunction(3);

    public SingletonFunction(int i) {
        super(i);
    }
}
