/*
 * Holds one int as snapshot state, kept as a chain of IntStateRecord objects that starts at state.
 * Reads resolve the record visible to the current snapshot. Writes take an overwritable record
 * under the snapshot lock and are then reported through notifyWrite. The int can also be set
 * through the untyped value property, and it is written to a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class MutableIntStateHolder(value: Int) : AtomicFlagHolder(), Parcelable, MutableIntStateInterface, StateMergeable, IntStateHolder {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutableIntStateHolder> = ParcelCreatorFactory(2)
    }

    override val mutationPolicy: SnapshotPolicy
        get() = EmptyStateRecord.defaultPolicy

    @JvmField
    var state: IntStateRecord

    override fun getFirstStateRecord(): StateRecord = state

    init {
        val record = IntStateRecord(value)
        // Inside a snapshot a second record is kept for the global state
        if (SnapshotKit.threadSnapshot.get() != null) {
            val nextRecord: StateRecord = IntStateRecord(value)
            nextRecord.snapshotId = 1
            record.next = nextRecord
        }
        state = record
    }

    override fun describeContents(): Int = 0

    /**
     * A write compares against the current record first, so setting an equal value creates no
     * record and sends no write notice.
     */
    var intValue: Int
        get() = (SnapshotKit.readable(state, this) as IntStateRecord).value
        set(value) {
            val currentRecord = SnapshotKit.current(state) as IntStateRecord
            if (currentRecord.value != value) {
                val record = state
                val snapshot = synchronized(SnapshotKit.lock) {
                    val current = SnapshotKit.currentSnapshot()
                    val writableRecord = SnapshotKit.overwritableRecord(record, this, current, currentRecord) as IntStateRecord
                    writableRecord.value = value
                    current
                }
                SnapshotKit.notifyWrite(snapshot, this)
            }
        }

    /**
     * The records merge only when their values are equal, in which case value is returned; any
     * difference yields null.
     */
    public override fun merge(holder: StateRecord, value: StateRecord, applied: StateRecord): StateRecord? {
        val currentValue = (value as IntStateRecord).value
        val proposedValue = (applied as IntStateRecord).value
        return if (currentValue == proposedValue) value else null
    }

    override var value: Any?
        get() = intValue
        set(value) {
            // Any Number is truncated to an Int, so 2.9 becomes 2; a value that is not a Number
            // throws ClassCastException.
            intValue = (value as Number).toInt()
        }

    override fun assign(holder: StateRecord) {
        state = holder as IntStateRecord
    }

    override fun toString(): String {
        return "MutableIntState(value=${(SnapshotKit.current(state) as IntStateRecord).value})@${hashCode()}"
    }

    /**
     * Only the current int goes into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(intValue)
    }
}
