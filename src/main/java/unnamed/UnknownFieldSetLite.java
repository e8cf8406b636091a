/*
 * Stores protobuf fields that no schema recognized, as parallel arrays of wire tags and values
 * that grow on add while the set is mutable. getSerializedSize sums per-field sizes by wire type
 * and memoizes the total. writeTo emits each field through a writer with the matching wire type,
 * writing group fields recursively between start and end tags. equals and hashCode look only at
 * the first count entries, so spare array capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * Shared empty instance that is not mutable, so addField on it throws.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet. Any other value is returned directly by
     * getSerializedSize.
     */
    public int memoizedSize = -1;

    public Object[] values;
    /**
     * Each tag packs the field number above three wire-type bits. For example, tag 26 is field 3
     * with wire type 2.
     */
    public int[] tags;

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSetLite newMutableInstance() {
        // A mutable set starts with room for 8 fields.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for(int i = 0; i < this.count; ++i) {
                int tag = this.tags[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                // Protobuf wire types: 0 is varint, 1 is fixed 64-bit, 2 is length-delimited
                // bytes, 3 is a group and 5 is fixed 32-bit. Types 4, 6 and 7 fall through to the
                // error.
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // static read kept for class initialization
                                    int marker = InvalidProtocolException.initMarker;
                                    throw new IllegalStateException(new InvalidWireTypeException("Protocol message tag had invalid wire type."));
                                }

                                ((Integer) this.values[i]).getClass();
                                // The cast fails on a wrong type, and the dereference fails on
                                // null. Only the field number decides the fixed size.
                                size += WireWriter.computeFixed32Size(fieldNumber);
                                continue;
                            }

                            // A group costs a start tag and an end tag, hence the doubled tag
                            // size, plus the nested set's own size.
                            size = size + (WireWriter.computeTagSize(fieldNumber) << 1) + ((UnknownFieldSetLite) this.values[i]).getSerializedSize();
                            continue;
                        }

                        // Adds the tag, the length prefix and the byte contents.
                        size += WireWriter.computeMessageSize(fieldNumber, (ByteString) this.values[i]);
                        continue;
                    }

                    ((Long) this.values[i]).getClass();
                    size += WireWriter.computeFixed64Size(fieldNumber);
                    continue;
                }

                // A varint's size depends on the value itself, so the value is passed in.
                size += WireWriter.computeInt64Size(fieldNumber, (Long) this.values[i]);
            }

            // Cached so that repeated calls, including those from an enclosing group, cost
            // nothing.
            this.memoizedSize = size;
            return size;
        }
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            // Grows to 1.5 times the count when that covers the request, with 8 as the floor. For
            // example, count 8 and capacity 8 asking for 9 gives 8 + 4 = 12, so both arrays become
            // 12 long.
            int grown = this.count;
            grown += grown / 2;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }

            if (minCapacity < 8) {
                minCapacity = 8;
            }

            // Tags and values are always resized together, which keeps their lengths equal.
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }

    }

    public final void addField(int tag, Object value) {
        if (this.mutable) {
            // Capacity is ensured before writing at index count, so the store can never overrun
            // the arrays.
            this.ensureCapacity(this.count + 1);
            this.tags[this.count] = tag;
            this.values[this.count] = value;
            ++this.count;
        } else {
            throw new UnsupportedOperationException();
        }
    }

    public final void writeTo(TypedDelegate writer) throws FlatBufferOverflowException {
        // An empty set writes nothing.
        if (this.count != 0) {
            // Fails at once on a null writer, before any field is written.
            writer.getClass();

            for(int i = 0; i < this.count; ++i) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        writer.writeUInt64(fieldNumber, (Long) value);
                        break;
                    case 1:
                        writer.writeInt64(fieldNumber, (Long) value);
                        break;
                    case 2:
                        writer.writeMessage(fieldNumber, (ByteString) value);
                        break;
                    case 3:
                        WireWriter target = (WireWriter) writer.target;
                        // A group is written as a start tag with wire type 3, the nested fields
                        // through the same writer, then an end tag with wire type 4. This matches
                        // the doubled tag size counted in getSerializedSize.
                        target.writeTag(fieldNumber, 3);
                        ((UnknownFieldSetLite) value).writeTo(writer);
                        target.writeTag(fieldNumber, 4);
                        break;
                    case 4:
                    default:
                        // static read kept for class initialization
                        int marker = InvalidProtocolException.initMarker;
                        // Type 4 only marks a group's end and is never stored as a field, so it is
                        // rejected along with 6 and 7.
                        throw new RuntimeException(new InvalidWireTypeException("Protocol message tag had invalid wire type."));
                    case 5:
                        writer.writeUInt32(fieldNumber, (Integer) value);
                }
            }

        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof UnknownFieldSetLite)) {
            return false;
        } else {
            UnknownFieldSetLite that = (UnknownFieldSetLite) other;
            int size = this.count;
            if (size != that.count) {
                return false;
            } else {
                int[] ownTags = this.tags;
                int[] otherTags = that.tags;

                Object[] ownValues;
                for(int i = 0; i < size; ++i) {
                    // Compares all tags before any value, so a tag mismatch returns without
                    // calling value equals.
                    if (!(ownTags[i] == otherTags[i])) {
                        return false;
                    }
                }

                ownValues = this.values;
                Object[] otherValues = that.values;
                size = this.count;

                for(int i = 0; i < size; ++i) {
                    // Values use their own equals, so nested groups compare recursively.
                    if (!ownValues[i].equals(otherValues[i])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // Seeds the hash with the count, then mixes tags and values, each in a 17/31 polynomial.
        // An empty set gives ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
        int base = (size + 527) * 31;
        int[] ownTags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;

        for(int i = 0; i < size; ++i) {
            tagsHash = tagsHash * 31 + ownTags[i];
        }

        size = (base + tagsHash) * 31;
        Object[] ownValues = this.values;
        base = this.count;

        for(int i = 0; i < base; ++i) {
            valuesHash = valuesHash * 31 + ownValues[i].hashCode();
        }

        return size + valuesHash;
    }
}
