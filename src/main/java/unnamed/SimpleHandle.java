/*
 * A HandleBase that adds nothing of its own and is built from a HandleSource.
 */
package unnamed;

public final class SimpleHandle extends HandleBase {
    public SimpleHandle(HandleSource source) {
        super(source);
    }
}
