package unnamed

// 0x8080808080808080: the high bit of every control byte
private const val MSB = -0x7F7F7F7F7F7F7F80L

class SlotIterator(private val owner: SlotTable) {

    suspend fun run(consumer: FlowCollector2) {
        val control = owner.set.metadata
        val data = owner.set.elements
        val lastControlIndex = control.size - 2

        // Fewer than two metadata words means nothing is emitted.
        if (lastControlIndex < 0) return

        var controlIndex = 0

        while (true) {
            var controlWord = control[controlIndex]
            // Skip groups in which no slot is full
            if (controlWord.inv().shl(7) and controlWord and MSB != MSB) {
                var byteIndex = 0
                val usedBytes =
                    if (controlIndex >= lastControlIndex) 7 else 8

                while (byteIndex < usedBytes) {
                    // A control byte below 0x80 marks a full slot
                    if (controlWord.and(0xFFL) < 128L) {
                        // Slot index is group times 8 plus byte, so group 2, byte 3 is element 19.
                        consumer.emit(data[(controlIndex shl 3) + byteIndex])
                    }
                    controlWord = controlWord shr 8
                    byteIndex++
                }

                // The last group is read for 7 bytes only and ends the scan.
                if (usedBytes != 8) return
            }

            if (controlIndex == lastControlIndex) return

            controlIndex++
        }
    }
}
