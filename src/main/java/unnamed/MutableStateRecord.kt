/*
 * Snapshot record holding one value: create copies it into a new record, and assign copies another
 * record's in.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

internal class MutableStateRecord(
    value: Any?,
) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as MutableStateRecord).value
    }

    override fun create(): StateRecord = MutableStateRecord(value)

    var value: Any? = value
}
