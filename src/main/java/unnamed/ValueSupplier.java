/*
 * Value provider and no-argument function that also exposes its getter.
 */
package unnamed;

public interface ValueSupplier extends ValueProvider, NoArgFunction {
    ValueGetter getGetter();

    Object get();
}
