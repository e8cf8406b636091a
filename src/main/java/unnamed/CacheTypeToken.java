/*
 * Captures the generic type ConcurrentMap<String, Map<String, Object>> so Gson can deserialize
 * into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

class CacheTypeToken extends TypeToken<ConcurrentMap<String, Map<String, Object>>> {
    public CacheTypeToken() {
    }
}
