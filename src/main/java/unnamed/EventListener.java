/*
 * Node contract that also receives events through a single onEvent callback.
 */
package unnamed;

public interface EventListener extends NodeContract {
    void onEvent(Event event);
}
