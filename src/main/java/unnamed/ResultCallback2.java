/*
 * Single-method callback that receives a CallbackResult when a result is ready.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(CallbackResult result);
}
