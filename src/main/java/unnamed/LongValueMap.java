/*
 * Open-addressing hash map from object keys to long values. It keeps one metadata byte per slot,
 * packed eight to a long, beside parallel keys and values arrays indexed by slot. A slot counts as
 * full when its metadata byte is below 128. The constructor sizes the arrays and writes a 255 byte
 * just past the last slot. equals and hashCode walk the metadata group by group and read keys and
 * values only for full slots. equals looks keys up in the other map by probing its metadata eight
 * bytes at a time.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongValueMap {
    /**
     * Holds the slot count built by the constructor and is used with & to wrap probe positions.
     * For example, 7 wraps position 9 to 1.
     */
    public int mask;
    public long[] controlBytes = HashTableUtils.emptyMetadata;
    public Object[] keys = LazyListUtils.EMPTY_OBJECTS;
    public long[] values = LongArrayConstants.EMPTY_LONGS;

    public LongValueMap(int initialCapacity) {
        long[] metadata;
        int capacity = 0;
        if (initialCapacity < 0) {
            // The helper throws, so the throw null after it is never reached. Zero is accepted.
            ErrorHelpers.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        int requested = HashTableUtils.unloadedCapacity(initialCapacity);
        if (requested > 0) {
            // Whenever any capacity is requested, at least 7 slots are built.
            int normalized = Math.max(7, HashTableUtils.normalizeCapacity(requested));
            // One byte per slot plus room past the end, rounded up to whole longs. For 7 slots, (7
            // + 15) & -8 gives 16, and 16 >> 3 gives 2 longs.
            long[] groups = new long[((normalized + 15) & -8) >> 3];
            MetadataArrays.reset(groups);
            capacity = normalized;
            metadata = groups;
        } else {
            metadata = HashTableUtils.emptyMetadata;
        }
        this.mask = capacity;
        this.controlBytes = metadata;
        int groupIndex = capacity >> 3;
        long group = metadata[groupIndex];
        // Sets byte number capacity to 255, which the < 128 test never treats as full. With 7
        // slots this is the top byte of word 0, at shift 56.
        long sentinel = 255L << ((capacity & 7) << 3);
        metadata[groupIndex] = (group & ~sentinel) | sentinel;
        HashTableUtils.loadedCapacity(this.mask);
        this.keys = new Object[capacity];
        this.values = new long[capacity];
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongValueMap)) {
            return false;
        }
        LongValueMap other = (LongValueMap) obj;
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.controlBytes;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // A group is skipped when every byte has its top bit set and its lowest bit clear.
                // No such byte is below 128, so the group holds no full slot.
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group has 8 slots except the last, which is read as 7. When groupIndex
                    // equals lastIndex the difference is 0, and ~0 >>> 31 is 1. Any earlier group
                    // gives a negative difference and 0.
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            // Spreads the key hash with a fixed multiply and folds the low 16 bits
                            // into the upper half. The low 7 bits pick the metadata byte to match,
                            // and the remaining bits pick the probe start in the other map.
                            int hashCode = (key != null ? key.hashCode() : 0) * (-862048943);
                            int hash = hashCode ^ (hashCode << 16);
                            int hashLow = hash & 127;
                            int otherMask = other.mask;
                            int probeOffset = (hash >>> 7) & otherMask;
                            int probeStep = 0;
                            // look the key up in the other map and compare its value
                            probe:
                            while (true) {
                                long[] otherMetadata = other.controlBytes;
                                int wordIndex = probeOffset >> 3;
                                int shift = (probeOffset & 7) << 3;
                                // Reads the 8 metadata bytes starting at probeOffset, which may
                                // span two longs. For example, probeOffset 10 gives word 1 and
                                // shift 16. The last mask is zero when shift is 0, because Java
                                // treats << 64 as << 0 and would otherwise merge in the wrong
                                // word.
                                long probeGroup = (otherMetadata[wordIndex] >>> shift)
                                        | ((otherMetadata[wordIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63));
                                // Repeating hashLow in every byte makes the XOR zero exactly where
                                // a byte equals it. The next line flags those bytes, and each
                                // candidate is then confirmed by comparing keys.
                                long match = (hashLow * 72340172838076673L) ^ probeGroup;
                                long matches = (match - 72340172838076673L) & ~match & -9187201950435737472L;
                                while (true) {
                                    int found;
                                    if (matches != 0) {
                                        // The lowest flagged bit gives the byte offset inside the
                                        // window. On a key mismatch that flag is cleared and the
                                        // next candidate is tried.
                                        found = (probeOffset + (Long.numberOfTrailingZeros(matches) >> 3)) & otherMask;
                                        if (!Intrinsics.areEqual(other.keys[found], key)) {
                                            matches &= matches - 1;
                                            continue;
                                        }
                                    } else {
                                        // Probing goes on with steps of 8, 16, 24 and so on until
                                        // the window holds a byte with its top bit set and bit 1
                                        // clear. At that point the key is taken as absent from
                                        // other.
                                        if ((probeGroup & ((~probeGroup) << 6) & -9187201950435737472L) == 0) {
                                            probeStep += 8;
                                            probeOffset = (probeOffset + probeStep) & otherMask;
                                            break;
                                        }
                                        found = -1;
                                    }
                                    if (found < 0) {
                                        return false;
                                    }
                                    // An absent key or a different value makes the maps unequal at
                                    // once.
                                    if (value != other.values[found]) {
                                        return false;
                                    }
                                    break probe;
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the scan ends after it.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        return true;
    }

    public final int hashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] metadata = this.controlBytes;
        int lastIndex = metadata.length - 2;
        int result = 0;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            // Each full slot adds the key's hash XOR the value's hash. Because the
                            // parts are added, the result does not depend on slot order. A null
                            // key counts as 0.
                            hash += (key != null ? key.hashCode() : 0) ^ Long.hashCode(values[index]);
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
            return hash;
        }
        // A metadata array shorter than 2 longs makes lastIndex negative and gives 0.
        return result;
    }

    public final String toString() {
        return "{}";
    }
}
