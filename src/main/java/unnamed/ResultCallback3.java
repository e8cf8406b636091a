/*
 * Callback with one method for a result and one for an Exception.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(Object result);

    void onError(Exception exception);
}
