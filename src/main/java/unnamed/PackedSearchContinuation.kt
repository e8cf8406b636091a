package unnamed

/**
 * Yields every element stored in [set], scanning its packed metadata eight slots
 * at a time. The slot index of each element is stored in [resultIdx] before the
 * element is yielded.
 * @param set the set whose metadata and elements are scanned
 */
internal suspend fun SequenceScope<Any?>.packedSearch(
    set: c41,
    resultIdx: mA0,
) {
    val metadata = set.a
    // The loop stops one word early, so the final metadata word is never scanned.
    val maxIdx = metadata.size - 2

    for (idx in 0..maxIdx) {
        var long = metadata[idx]

        // Skip the group when none of its eight slots holds an element
        if (((long.inv() shl 7) and long and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The last group is scanned up to its seventh slot
            val count = 8 - ((idx - maxIdx).inv() ushr 31)

            // Example: idx == maxIdx gives inv(0) = -1, ushr 31 = 1, so count = 7; any earlier idx
            // gives 8.
            for (i in 0 until count) {
                // A slot holding an element has a clear most significant bit
                if ((long and 0xFFL) < 128L) {
                    val pos = (idx shl 3) + i
                    // Set before yielding so the consumer can read the slot while suspended.
                    resultIdx.Y = pos
                    yield(set.b[pos])
                }
                long = long shr 8
            }

            // Only the last group has fewer than eight slots.
            if (count != 8) return
        }
    }
}
