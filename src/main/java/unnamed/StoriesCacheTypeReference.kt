package unnamed

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentMap

/**
 * The stories cache map's type, for Gson.
 */
class StoriesCacheTypeReference : TypeToken<ConcurrentMap<String, StoryCacheEntry>>()
