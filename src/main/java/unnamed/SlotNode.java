/*
 * Abstract node contract exposing a getter and a setter for its EventSourceBase state.
 */
package unnamed;

public abstract class SlotNode implements NodeContract {

    public abstract EventSourceBase state();

    public abstract void state(EventSourceBase s);
}
