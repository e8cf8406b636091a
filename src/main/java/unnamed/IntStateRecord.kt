package unnamed

import androidx.compose.runtime.snapshots.StateRecord

/**
 * A state record that holds single Int value.
 */
class IntStateRecord(value: Int) : StateRecord() {
    var value: Int = value

    override fun assign(value: StateRecord) {
        // Throws ClassCastException if given any other record type.
        this.value = (value as IntStateRecord).value
    }

    override fun create(): StateRecord = IntStateRecord(value)
}
