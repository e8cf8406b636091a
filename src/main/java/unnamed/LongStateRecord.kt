/*
 * Compose snapshot state record holding a Long: assign copies the value from another
 * LongStateRecord, and create makes a copy of this one.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

internal class LongStateRecord(value: Long) : StateRecord() {

    // value holder
    var value = value

    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(): StateRecord = LongStateRecord(value)
}
