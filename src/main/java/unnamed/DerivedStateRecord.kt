/*
 * Caches a derived state's result and decides whether it can be reused in a given snapshot.
 * isValidFor first compares the snapshot id and write count remembered from its last successful
 * check. Only when these differ does it recompute a hash over the dependencies' current records
 * and compare it with cachedResultHash. computeDependencyHash reads the dependency map under the
 * snapshot lock and notifies the current derived-state observers around the walk.
 */
package unnamed

class DerivedStateRecord : StateRecord() {
    /**
     * UNSET_VALUE marks a record that has never stored a result, and isValidFor treats it as
     * invalid whatever the hashes say.
     */
    var result: Any? = UNSET_VALUE
    @Suppress("UNCHECKED_CAST")
    var dependencies: ObjectIntMap<StateObject> = ObjectIntMapKt.EmptyObjectIntMap as ObjectIntMap<StateObject>
    var cachedHash: Int = 0
    var cachedDependencyCount: Int = 0
    var cachedResultHash: Int = 0

    fun isValidFor(
        parent: DerivedSnapshotState,
        snapshot: Snapshot,
    ): Boolean {
        val lock = SnapshotKt.lock
        var readError = false
        val newSnapshot = synchronized(lock) {
            // True when this snapshot differs from the one last validated, or when its write count
            // has changed since then.
            cachedHash != snapshot.id || cachedDependencyCount != snapshot.writeCount
        }

        readError = result === UNSET_VALUE
        if (!readError && newSnapshot) {
            // Only a changed snapshot pays for the hash walk; an unchanged one is valid as long as
            // a result is set.
            readError = cachedResultHash != computeDependencyHash(parent, snapshot)
        }
        val isValid = !readError

        // The id and write count are stored only after a successful check, so a failed check is
        // repeated in full next time.
        if (isValid && newSnapshot) {
            synchronized(lock) {
                cachedHash = snapshot.id
                cachedDependencyCount = snapshot.writeCount
            }
        }

        return isValid
    }

    fun computeDependencyHash(derivedState: DerivedSnapshotState, snapshot: Snapshot): Int {
        var hash = 7

        val deps: ObjectIntMap<StateObject> = synchronized(SnapshotKt.lock) {
            dependencies
        }
        if (deps.size != 0) {
            // Each observer from DerivedStateObservers.current() gets start() before the walk and
            // done() in the finally block, even if reading a dependency throws.
            val token = DerivedStateObservers.current()
            val tokenSize = token.size
            if (tokenSize > 0) {
                val updates = token.content
                var i = 0
                do {
                    (updates[i] as DerivedStateObserver).start()
                } while (++i < tokenSize)
            }
            try {
                val values = deps.keys
                val usedSlots: IntArray = deps.values
                val metadata: LongArray = deps.metadata
                val h = metadata.size - 2
                if (h >= 0) {
                    var i = 0
                    while (true) {
                        var metadata2 = metadata[i]
                        val unchanged = (metadata2.inv() shl 7 and metadata2) and -9187201950435737472L
                        if (unchanged != -9187201950435737472L) {
                            // The last group may be only partly filled.
                            val maxIndex = 8 - ((i - h).inv() ushr 31)

                            for (j in 0 until maxIndex) {
                                // A slot byte below 128 marks an occupied slot, and its index in
                                // keys and values is i * 8 + j, so group 2, slot 3 is entry 19.
                                if ((metadata2 and 255L) < 128L) {
                                    val dependencyIndex: Int = (i shl 3) + j
                                    val value = values[dependencyIndex] as StateObject
                                    val usedFlag: Int = usedSlots[dependencyIndex]
                                    // Only dependencies whose stored int is 1 contribute to the
                                    // hash; all others are skipped.
                                    if (usedFlag == 1) {
                                        val dependency: StateRecord = if (value is DerivedSnapshotState) {
                                            value.currentRecord(
                                                SnapshotKt.current(value.first, snapshot) as DerivedStateRecord,
                                                snapshot,
                                                false,
                                                value.policy,
                                            )
                                        } else {
                                            SnapshotKt.current(value.firstStateRecord, snapshot)
                                        }
                                        // Starting from 7, each dependency mixes in its record's
                                        // identity hash and snapshot id, so a new record for any
                                        // counted dependency changes the result.
                                        hash = (hash * 31 + System.identityHashCode(dependency)) * 31 + dependency.snapshotId
                                    }
                                }
                                metadata2 = metadata2 shr 8
                            }
                            if (maxIndex != 8) {
                                break
                            }
                        }
                        if (i == h) {
                            break
                        }
                        i++
                    }
                }
            } finally {
                val endSize = token.size
                if (endSize > 0) {
                    val updates = token.content
                    var i = 0
                    do {
                        (updates[i] as DerivedStateObserver).done()
                    } while (++i < endSize)
                }
            }
        }
        return hash
    }

    /**
     * cachedHash and cachedDependencyCount are not copied, so this record keeps its own
     * last-validated snapshot.
     */
    override fun assign(value: StateRecord) {
        val reader = value as DerivedStateRecord

        dependencies = reader.dependencies
        result = reader.result

        cachedResultHash = reader.cachedResultHash
    }

    override fun createRecord(): StateRecord = DerivedStateRecord()

    companion object {
        val UNSET_VALUE = Any()
    }
}
