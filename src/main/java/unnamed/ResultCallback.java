/*
 * Callback with separate paths for results and errors, plus clear().
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultData data);
    void onError(ErrorData error);
    void clear();
}
