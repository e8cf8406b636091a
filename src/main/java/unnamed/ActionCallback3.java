/*
 * Callback pair that receives a ResultConsumer once on open and once on close.
 */
package unnamed;

public interface ActionCallback3 {
    void onOpened(ResultConsumer javascriptInterface);
    void onClosed(ResultConsumer javascriptInterface);
}
