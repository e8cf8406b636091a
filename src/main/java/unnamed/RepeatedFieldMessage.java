/*
 * Message in protocol-buffer wire format with a repeated sub-message field 1 and a repeated int32
 * field 5; it is parsed from a coded input, sized, and written back out. The parsing constructor
 * fills mutable lists, then freezes them and keeps every unrecognised field as raw bytes.
 * getSerializedSize computes and caches both the total size and the packed payload length of the
 * numbers, and writeTo relies on that cached payload length.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMessage extends Message2 {
    
    public static final MessageParser PARSER;
    public static final RepeatedFieldMessage DEFAULT_INSTANCE;
    
    public List items;
    public List numbers;
    /**
     * Cached answer for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached total size in bytes; it is -1 until getSerializedSize runs.
     */
    public int memoizedSize;
    /**
     * Byte length of the packed numbers payload, which is written as the length prefix of field 5.
     */
    public int memoizedPackedSize;
    public final ByteData unknownFields;

    public RepeatedFieldMessage(final RepeatedFieldBuilder builder) {
        super();
        this.memoizedPackedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Takes the unknown field bytes that the builder collected.
        this.unknownFields = builder.unknownFields;
    }

    public RepeatedFieldMessage() {
        super();
        this.memoizedPackedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    public RepeatedFieldMessage(final CodedInput input, final ExtensionLookup extensions) {
        super();
        this.memoizedPackedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Starts with empty immutable lists so that fields absent from the input read as empty.
        this.items = Collections.emptyList();
        this.numbers = Collections.emptyList();
        final ByteOutput output = new ByteOutput();
        final CodedOutput unknownOutput = CodedOutput.newInstance(output, 1);
        boolean done = false;
        // Bit 1 marks that items got its own ArrayList and bit 2 does the same for numbers; the
        // finally block wraps only the lists whose bit is set.
        int bits = 0;
        try {
            try {
                while (!done) {
                    final int tag = input.readTag();
                    // A tag of 0 means the input has ended.
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type, holding one
                        // embedded item message.
                        if (tag == 10) {
                            if ((bits & 0x1) != 0x1) {
                                this.items = new ArrayList();
                                bits |= 0x1;
                            }
                            this.items.add(input.readMessage(ItemMessage.PARSER, extensions));
                        }
                        else if (tag == 40) {
                            // Tag 40 carries one unpacked int32 of field 5; the list is created
                            // when the first value arrives.
                            if ((bits & 0x2) != 0x2) {
                                this.numbers = new ArrayList();
                                bits |= 0x2;
                            }
                            this.numbers.add(Integer.valueOf(input.readInt32()));
                        }
                        else if (tag == 42) {
                            // packed encoding of the repeated numbers
                            final int limit = input.pushLimit(input.readInt32());
                            // A packed block of zero length leaves the list unallocated.
                            if ((bits & 0x2) != 0x2 && input.bytesUntilLimit() > 0) {
                                this.numbers = new ArrayList();
                                bits |= 0x2;
                            }
                            // Reads varints until the pushed limit is used up; for example, a
                            // length of 3 holding the bytes 1, 2 and 3 adds the values 1, 2 and 3.
                            while (input.bytesUntilLimit() > 0) {
                                this.numbers.add(Integer.valueOf(input.readInt32()));
                            }
                            // Restores the outer limit so that reading continues after the packed
                            // block.
                            input.popLimit(limit);
                        }
                        else if (!input.skipField(tag, unknownOutput)) {
                            done = true;
                        }
                    }
                    else {
                        done = true;
                    }
                }
            }
            catch (final InvalidMessageException ex) {
                // Attaches the partly filled message so that callers can see what was read before
                // the failure.
                ex.unfinishedMessage = this;
                throw ex;
            }
            catch (final IOException ex2) {
                final InvalidMessageException invalidMessageException = new InvalidMessageException(ex2.getMessage());
                invalidMessageException.unfinishedMessage = this;
                throw invalidMessageException;
            }
            finally {
                // Runs on failure too, so a partly read message still holds only unmodifiable
                // lists.
                if ((bits & 0x1) == 0x1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((bits & 0x2) == 0x2) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                }
                try {
                    unknownOutput.flush();
                }
                catch (final IOException ex3) {}
                finally {
                    // Assigned in a finally block so that unknownFields is set even if the flush
                    // throws.
                    this.unknownFields = output.toBytes();
                }
            }
        }
        catch (Throwable t) {
            // Rethrows the original throwable unchanged; the generic cast lets checked exceptions
            // pass without being declared.
            throw rethrow(t);
        }
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // No required fields are checked, so the first call caches true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            // computeMessageSize covers the tag, the length prefix and the body of each item.
            n += CodedOutput.computeMessageSize(1, (SerializableMessage) this.items.get(i));
        }
        int n2 = 0;
        for (int j = 0; j < this.numbers.size(); ++j) {
            n2 += CodedOutput.computeInt32SizeNoTag((Integer) this.numbers.get(j));
        }
        final int n3 = n + n2;
        int memoizedPackedSize = n3;
        // Packed numbers add one tag byte and a varint length prefix. For example, the numbers 1
        // and 300 give a payload of 1 + 2 = 3 bytes and 1 + 1 + 3 = 5 bytes in all.
        if (!this.numbers.isEmpty()) {
            memoizedPackedSize = n3 + 1 + CodedOutput.computeInt32SizeNoTag(n2);
        }
        // Caches only the payload length, which writeTo emits as the length prefix.
        this.memoizedPackedSize = n2;
        return this.memoizedSize = memoizedPackedSize + this.unknownFields.size();
    }

    @Override
    public final Message3 newBuilderForType() {
        return RepeatedFieldBuilder.create();
    }

    @Override
    public final Message3 toBuilder() {
        final RepeatedFieldBuilder builder = RepeatedFieldBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutput output) {
        // Called so that memoizedPackedSize is filled before it is written.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, (SerializableMessage) this.items.get(i));
        }
        if (this.numbers.size() > 0) {
            // Writes tag 42 (field 5, packed) and then the payload length; nothing is written for
            // an empty list.
            output.writeRawVarint32(42);
            output.writeRawVarint32(this.memoizedPackedSize);
        }
        for (int j = 0; j < this.numbers.size(); ++j) {
            output.writeInt32NoTag((Integer) this.numbers.get(j));
        }
        // Unknown fields are written last, as the raw bytes they were read as.
        output.writeRawBytes(this.unknownFields);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    
    static {
        PARSER = new MessageParser(3);
        // The default instance gets its empty lists here because the no-argument constructor
        // leaves both lists unset.
        DEFAULT_INSTANCE = new RepeatedFieldMessage();
        RepeatedFieldMessage.DEFAULT_INSTANCE.items = Collections.emptyList();
        RepeatedFieldMessage.DEFAULT_INSTANCE.numbers = Collections.emptyList();
    }
}
