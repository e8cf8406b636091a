package unnamed

/**
 * Yields listed values first, then set bits in ascending order, without removing duplicates
 * between them.
 */
internal fun SparseIntSet.selectedIndices(): Sequence<Int> = sequence {
    values?.forEach { yield(it) }

    // The low word covers offset..offset+63, the high word the next 64 indices.
    if (lowBits != 0L) {
        for (bit in 0 until 64) {
            if (lowBits and (1L shl bit) != 0L) yield(offset + bit)
        }
    }

    if (highBits != 0L) {
        for (bit in 0 until 64) {
            if (highBits and (1L shl bit) != 0L) yield(offset + 64 + bit)
        }
    }
}
