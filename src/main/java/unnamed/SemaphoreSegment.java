/*
 * Fixed-size segment of atomic cells, linked to a previous segment, whose slots are cleared by
 * storing one shared empty marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {

	public final AtomicReferenceArray cells;

	public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
		super(id, prev, pointers);
		cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
	}

	@Override
	public final int segmentSize() {
		return SemaphoreConstants.SEGMENT_SIZE;
	}

	@Override
	public final void clearSlot(int index, CoroutineContext2 context) {
		EmptyMarker3 empty = SemaphoreConstants.EMPTY_MARKER;
		// The marker is stored before onSlotCleaned runs, so the cell already reads as empty when
		// the base class reacts.
		cells.set(index, empty);
		onSlotCleaned();
	}

	@Override
	public final String toString() {
		return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
	}

}
