/*
 * Holds the state an owner tracks for one scope: the owner link, a parent record, a callback, bit
 * flags, a version, and pending value and observer slots. A handle is valid only with both an
 * owner and a valid parent record. invalidate and markRead defer to the owner, and dispose
 * detaches from it.
 */
package unnamed

class ScopedStateHandle {
    var owner: StateRecordOwner?
    var parentRecord: SnapshotReader? = null
    var callback: SuspendFunction2? = null
    var flags = 0
    var version = 0
    var pendingValue: StateRecordValue? = null
    var pendingObserver: StateObjectRef? = null

    constructor(owner: StateRecordOwner?) {
        this.owner = owner
    }

    fun isValid(): Boolean {
        var valid = false
        if (this.owner != null) {
            val record = this.parentRecord
            // A null parent record counts as invalid.
            if (record?.isValid() ?: false) {
                valid = true
            }
        }
        return valid
    }

    fun invalidate() {
        owner?.invalidate(this, null)
    }

    // Falls back to 1 when there is no owner or the owner reports 0.
    fun markRead(value: Any?): Int {
        val currentOwner = this.owner
        if (currentOwner != null) {
            val result = currentOwner.invalidate(this, value)
            if (result != 0) {
                return result
            }
        }
        return 1
    }

    fun dispose() {
        // The owner is flagged before the link is dropped, because afterwards this handle can no
        // longer reach it. Later invalidate calls then do nothing.
        owner?.hasReleasedScopes = true
        owner = null
        pendingValue = null
        pendingObserver = null
    }

    fun setInvalidated(invalidated: Boolean) {
        // Only bit 0x20 changes; for example, flags 0x05 becomes 0x25 when set and returns to 0x05
        // when cleared.
        flags = if (invalidated) {
            flags or 0x20
        } else {
            flags and 0x20.inv()
        }
    }

    companion object {
        fun isDerivedStateChanged(derivedState: DerivedStateRecord2, dependencies: StateObjectRef): Boolean {
            val policy = derivedState.policy
            // A null policy falls back to EmptyStateRecord.DEFAULT. The result is true when the
            // current value and the value recorded in dependencies are not equivalent.
            return !(policy ?: EmptyStateRecord.DEFAULT).isEquivalent(
                derivedState.currentRecord().value,
                dependencies.get(derivedState)
            )
        }
    }
}
