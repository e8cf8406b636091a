/*
 * Single-method callback that receives a Status2 when an event is reported.
 */
package unnamed;

public interface OnEventListener {
    void onEvent(Status2 status);
}
