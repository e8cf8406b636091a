/*
 * Receives either a result or an error for a CachedValue request, tagged with its source and
 * generation.
 */
package unnamed;

public interface ResultCallback4 {
    void onError(CachedValue request, Exception error, ResultSource resultSource, int generation);
    void onResult(CachedValue request, Object result, ResultSource resultSource, int generation, CachedValue previousRequest);
}
