/*
 * Presents a SnapshotStateMap as a mutable set view of its entries, keys or values, selected by
 * kind. Size, membership and clear read or act on the map directly, add calls are routed to
 * unsupported(), and single removals go through map.remove. Bulk removal by value and every
 * retainAll form build a new persistent map from the current state record and install it with an
 * optimistic loop. The loop reads the value and modification count under sync, builds the new map
 * outside any lock, then writes under lock only if the count has not changed, retrying otherwise.
 * Each attempt that builds a changed map ends with notifyWrite.
 */
package unnamed

/**
 * Any kind other than 0 or 1 behaves as the values view, not only 2.
 */
class SnapshotStateMapCollection<T>(
        val map: SnapshotStateMap<Any?, Any?>,
        val kind: Int // 0: Entries, 1: Keys, 2: Values
    ) : MutableSet<T> {

        /**
         * All three views have the map's size, because each entry contributes exactly one key and
         * one value.
         */
        override val size: Int get() = map.size

        /**
         * Every kind routes adding to unsupported(); a view cannot supply the other half of an
         * entry.
         */
        override fun add(element: T): Boolean = when (kind) {
            0 -> unsupported()
            1 -> unsupported()
            else -> unsupported()
        }
        override fun addAll(elements: Collection<T>): Boolean = when (kind) {
            0 -> unsupported()
            1 -> unsupported()
            else -> unsupported()
        }
        /**
         * Clearing any of the views empties the whole backing map.
         */
        override fun clear() = map.clear()
        override fun contains(element: T): Boolean = when (kind) {
            // An entry matches only if its key maps to an equal value, and non-entry elements give
            // false. For an entry with a null value, a missing key also matches, because map[key]
            // returns null then.
            0 -> (element as? MutableMap.MutableEntry<*, *>)?.let { entry ->
                map[entry.key] == entry.value
            } ?: false
            1 -> map.containsKey(element)
            else -> map.containsValue(element)
        }
        override fun containsAll(elements: Collection<T>): Boolean = when (kind) {
            // Unlike contains, this path casts each element, so a non-entry element throws
            // ClassCastException instead of yielding false.
            0 -> elements.all { element ->
                element as Map.Entry<*, *>
                contains(element)
            }
            1 -> elements.all { map.containsKey(it) }
            else -> elements.all { map.containsValue(it) }
        }
        override fun isEmpty(): Boolean = map.isEmpty()
        override fun iterator(): MutableIterator<T> = when (kind) {
            // All three iterators walk the same entry iterator of the current readable value and
            // differ only in the kind passed along; the cast to MutableIterator<T> is unchecked.
            0 -> SnapshotMapIterator(map, map.readable.value.entries.iterator(), 0)
            1 -> SnapshotMapIterator(map, map.readable.value.entries.iterator(), 1)
            else -> SnapshotMapIterator(map, map.readable.value.entries.iterator(), 2)
        } as MutableIterator<T>

        override fun remove(element: T): Boolean = when (kind) {
            // Entry removal happens only when the key currently maps to the entry's value. A key
            // mapped to null is removed but reports false.
            0 -> (element as? MutableMap.MutableEntry<*, *>)?.let { entry ->
                map[entry.key] == entry.value && map.remove(entry.key) != null
            } ?: false
            // True only when the removed value was non-null. A key mapped to null is still removed
            // but reports false.
            1 -> map.remove(element) != null
            else -> {
                // Only the first key found with an equal value is removed, so with a→1 and b→1,
                // removing 1 leaves one of them.
                val entry = map.entries.firstOrNull { it.value == element }
                if (entry != null) {
                    map.remove(entry.key)
                    true
                } else {
                    false
                }
            }
        }

        override fun removeAll(elements: Collection<T>): Boolean {
            // Becomes true once any element causes a removal, and is never reset back to false.
            var result = false
            when (kind) {
                0 -> {
                    elements.forEach { element ->
                        val entry = element as Map.Entry<*, *>
                        if (map[entry.key] == entry.value && map.remove(entry.key) != null) result = true
                    }
                }
                1 -> {
                    elements.forEach { key ->
                        if (map.remove(key) != null) result = true
                    }
                }
                else -> {
                    // Values are turned into a set, so checking each map entry costs one hash
                    // lookup.
                    val elementSet = elements.toSet() as Set<Any?>
                    do {
                        // Despite its name, this holds the record's modification count, not a
                        // hash.
                        var hashCode: Int
                        var old: PersistentMap<Any?, Any?>
                        synchronized(sync) {
                            val currentRecord = current(map.firstStateRecord as StateMapStateRecord<Any?, Any?>)
                            old = currentRecord.value
                            hashCode = currentRecord.modification
                        }
                        val builder = old.builder()
                        // result is set during the scan, before it is known whether the write
                        // lands; a retry scans again and can only set it again.
                        map.entries.forEach { (key, value) ->
                            if (elementSet.contains(value)) {
                                builder.remove(key)
                                result = true
                            }
                        }
                        val new = builder.build()
                        // An unchanged map means no value matched, so the loop exits without
                        // writing or notifying.
                        if (new == old) break
                        var succeeded = false
                        val firstRecord = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
                        val snapshot: Snapshot
                        synchronized(lock) {
                            snapshot = currentSnapshot()
                            val new1 = writableRecord(firstRecord, map, snapshot)
                            sync@ synchronized(sync) {
                                // A matching count means no write happened since old was read. The
                                // new map is stored and the count bumped, for example from 4 to 5,
                                // so a racing writer still holding 4 fails and retries.
                                if (new1.modification == hashCode) {
                                    new1.value = new
                                    new1.modification = ++hashCode
                                    succeeded = true
                                }
                            }
                        }
                        // Runs after both locks are released, on every attempt that reaches here,
                        // including one whose write did not land.
                        notifyWrite(snapshot, map)
                    } while (!succeeded)
                }
            }
            return result
        }

        /**
         * Each kind has its own retain routine, all built on the same compare-and-retry write.
         */
        override fun retainAll(elements: Collection<T>): Boolean = when (kind) {
            0 -> retainMatchingEntries(elements)
            1 -> retainMatchingKeys(elements)
            else -> retainMatchingValues(elements)
        }

        /**
         * Keeps only the entries whose value appears in elements; an empty collection removes
         * every entry.
         */
        private fun retainMatchingValues(elements: Collection<T>): Boolean {
            val elementSet = elements.toSet() as Set<Any?>
            var result = false
            do {
                var hashCode: Int
                var old: PersistentMap<Any?, Any?>
                synchronized(sync) {
                    val currentRecord = current(map.firstStateRecord as StateMapStateRecord<Any?, Any?>)
                    old = currentRecord.value
                    hashCode = currentRecord.modification
                }
                val builder = old.builder()
                map.entries.forEach { (key, value) ->
                    if (!elementSet.contains(value)) {
                        builder.remove(key)
                        result = true
                    }
                }
                val new = builder.build()
                // Skipping the write when nothing was removed avoids bumping the modification
                // count and notifying for no change.
                if (new == old) break
                // the write only lands if no other change hit the record in between; otherwise retry
                var succeeded = false
                val firstRecord = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
                val snapshot: Snapshot
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    val new1 = writableRecord(firstRecord, map, snapshot)
                    synchronized(sync) {
                        if (new1.modification == hashCode) {
                            new1.value = new
                            new1.modification = ++hashCode
                            succeeded = true
                        }
                    }
                }
                notifyWrite(snapshot, map)
            } while (!succeeded)
            return result
        }

        /**
         * Same loop as retainMatchingValues but tests keys; duplicates in elements are harmless
         * because they collapse into a set.
         */
        private fun retainMatchingKeys(elements: Collection<T>): Boolean {
            val elementSet = elements.toSet() as Set<Any?>
            var result = false
            do {
                var hashCode: Int
                var old: PersistentMap<Any?, Any?>
                synchronized(sync) {
                    val currentRecord = current(map.firstStateRecord as StateMapStateRecord<Any?, Any?>)
                    old = currentRecord.value
                    hashCode = currentRecord.modification
                }
                val builder = old.builder()
                map.entries.forEach { (key, _) ->
                    if (!elementSet.contains(key)) {
                        builder.remove(key)
                        result = true
                    }
                }
                val new = builder.build()
                if (new == old) break
                var succeeded = false
                val firstRecord = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
                val snapshot: Snapshot
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    val new1 = writableRecord(firstRecord, map, snapshot)
                    synchronized(sync) {
                        if (new1.modification == hashCode) {
                            new1.value = new
                            new1.modification = ++hashCode
                            succeeded = true
                        }
                    }
                }
                notifyWrite(snapshot, map)
            } while (!succeeded)
            return result
        }

        private fun retainMatchingEntries(elements: Collection<T>): Boolean {
            // associate keeps the last value for a repeated key. For example, elements (a,1),(a,2)
            // with the map holding a→1 give a→2 here, so a is removed.
            val elementMap = elements.associate { entry ->
                val asEntry = entry as Map.Entry<*, *>
                asEntry.key to asEntry.value
            }
            var result = false
            do {
                var hashCode: Int
                var old: PersistentMap<Any?, Any?>
                synchronized(sync) {
                    val currentRecord = current(map.firstStateRecord as StateMapStateRecord<Any?, Any?>)
                    old = currentRecord.value
                    hashCode = currentRecord.modification
                }
                val builder = old.builder()
                map.entries.forEach { (key, value) ->
                    if (!(elementMap.containsKey(key) && elementMap[key] == value)) {
                        builder.remove(key)
                        result = true
                    }
                }
                val new = builder.build()
                if (new == old) break
                var succeeded = false
                val firstRecord = map.firstStateRecord as StateMapStateRecord<Any?, Any?>
                val snapshot: Snapshot
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    val new1 = writableRecord(firstRecord, map, snapshot)
                    synchronized(sync) {
                        if (new1.modification == hashCode) {
                            new1.value = new
                            new1.modification = ++hashCode
                            succeeded = true
                        }
                    }
                }
                notifyWrite(snapshot, map)
            } while (!succeeded)
            // True if any entry was marked for removal during a scan, including scans from
            // attempts that were retried.
            return result
        }
    }
