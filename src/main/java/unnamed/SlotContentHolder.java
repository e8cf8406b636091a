/*
 * Composes list slots from a SlotTable for a composable list. slotContent renders one slot inside
 * a restartable group and a pinnable-item wrapper. keyAt gives each index a stable key, either
 * from the keyIndex window or a DefaultSlotKey. The slot count comes from the interval list. Two
 * holders are equal whenever they share a SlotTable.
 */
package unnamed;

public final class SlotContentHolder {
    public final StateHolder state;
    public final SlotTable slotTable;
    public final SlotProvider slotProvider;
    public final Event keyIndex;

    public SlotContentHolder(StateHolder stateHolder, SlotTable slotTable, SlotProvider slotProvider, Event eventVar) {
        this.state = stateHolder;
        this.slotTable = slotTable;
        this.slotProvider = slotProvider;
        this.keyIndex = eventVar;
    }

    public final void slotContent(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(-462424778);
        // Each argument adds a changed bit or an unchanged bit. index adds 4 or 2, key 32 or 16,
        // and this holder 256 or 128; the caller's changed flags are merged in.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        // The mask is 147 = 1 + 2 + 16 + 128. The result equals 146 only when all three arguments
        // report unchanged (2 + 16 + 128) and bit 0 is clear; the body is then skipped if the
        // composer allows skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags are rearranged for pinnableItem's argument order. The key's bits (16 or
            // 32) shift down to 2 or 4, and the index's bits (2 or 4) shift up to 16 or 32.
            PinnableItemLayout.pinnableItem(key, index, state.pinnedItems, ComposableLambdas.create(-824725566, new SlotItemContent(this, index), composer), composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        }
        ScopedStateHandle scopedStateHandle = composer.endRestartGroup();
        // A non-null scope means the group can be recomposed, so it gets a block that reruns
        // slotContent with the same arguments.
        if (scopedStateHandle != null) {
            // Re-runs this slot when the scope is invalidated
            scopedStateHandle.block = new SlotRestart(this, index, key, changed);
        }
    }

    /**
     * Every index reports null as its content type.
     */
    public final Object contentTypeAt(int index) {
        SlotTable slotTable = this.slotTable;
        int startIndex = slotTable.intervals.intervalAt(index).startIndex;
        return null;
    }

    public final int getSlotCount() {
        SlotTable slotTable = this.slotTable;
        return slotTable.intervals.size;
    }

    public final Object keyAt(int index) {
        Event keyIndex = this.keyIndex;
        // Keys are stored for a window starting at firstIndex. With firstIndex 10 and three keys,
        // index 12 reads keys[2], while index 9 or 13 falls outside the window.
        int offset = index - keyIndex.firstIndex;
        Object key;
        if (offset >= 0) {
            Object[] keys = (Object[]) keyIndex.keys;
            if (offset <= ArrayUtils.lastIndex(keys)) {
                key = keys[offset];
            } else {
                key = null;
            }
        } else {
            key = null;
        }
        // An index with no stored key, or a stored null, gets a DefaultSlotKey built from the
        // index.
        if (key == null) {
            SlotTable slotTable = this.slotTable;
            int startIndex = slotTable.intervals.intervalAt(index).startIndex;
            key = new DefaultSlotKey(index);
        }
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotContentHolder)) {
            return false;
        }
        // Equality ignores state, slotProvider and keyIndex; hashCode uses only slotTable, so the
        // two stay consistent.
        return Intrinsics.areEqual(this.slotTable, ((SlotContentHolder) obj).slotTable);
    }

    @Override
    public final int hashCode() {
        return this.slotTable.hashCode();
    }
}
