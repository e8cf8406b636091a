/*
 * A callback with a single method that receives a RunArgument.
 */
package unnamed;

public interface ResultHandler {
    public void handle(final RunArgument runArgument);
}
