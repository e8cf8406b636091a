package unnamed

import androidx.compose.runtime.CompositionLocal

internal fun JobSpec.toPersistentModel(): PersistentModel {
    return PersistentModel(id, revision)
}

// Reads the local's value from the map, falling back to the local's default holder.
@Suppress("UNCHECKED_CAST")
internal fun readLocal(
    overrideMap: LocalValueMap,
    localKey: CompositionLocal<*>,
): Any? {
    val internalKey = localKey as CompositionLocal<Any?>
    val value = overrideMap.get(internalKey)
    // With no entry in the map, the value from internalKey.b() is used instead; either way it must
    // be a Provider or the cast throws.
    return ((value ?: internalKey.b()) as Provider).readValue(overrideMap)
}

// Builds a map of the given bindings; a binding already in parentMap is only taken when explicit.
internal fun mergeProviders(
    explicit: Array<LocalBinding>,
    parentMap: LocalValueMap,
    overrideMap: LocalValueMap,
): LocalHashMap {
    val empty = LocalHashMap.EMPTY
    val builder = LocalHashMapBuilder(empty)
    // Starting from an empty base means the result holds only the given bindings, never entries
    // copied from parentMap.
    builder.baseMap = empty

    explicit.forEach { providedValue ->
        val key = providedValue.key

        val shouldAddProvider =
            (providedValue.explicit) || !parentMap.containsKey(key)
        if (shouldAddProvider) {
            // The existing override for this key, or null, is passed to c along with the binding.
            builder.put(key, key.c(providedValue, overrideMap.get(key) as Provider?))
        }
    }

    return builder.build()
}
