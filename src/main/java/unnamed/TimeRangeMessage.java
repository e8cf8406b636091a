/*
 * Protocol-buffer message with extensions holding a time range: four int32 fields, two nested
 * ListHolder messages and preserved unknown bytes. The stream constructor parses wire tags into
 * fields and sets a presence bit in bitField0 for each. isInitialized, getSerializedSize and
 * writeTo consult only those bits, and the last two walk the fields in number order. Validity and
 * size are memoized on first computation, so later field writes are not reflected. Builders start
 * with default ListHolder values and merge from an instance.
 */
package unnamed;

import java.io.IOException;

public final class TimeRangeMessage extends ExtendableMessageBase {
    public static final IndexedParser PARSER = new IndexedParser(26);
    /**
     * Built before the static block runs, so its time fields stay null until that block assigns
     * the ListHolder default.
     */
    public static final TimeRangeMessage DEFAULT_INSTANCE = new TimeRangeMessage();
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until getSerializedSize first runs.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Raw bytes of fields this type does not recognize, written back verbatim at the end of
     * writeTo.
     */
    public ByteChunk unknownFields;
    public int startValue;
    public int endValue;
    public ListHolder startTime;
    public int intervalValue;
    public ListHolder endTime;
    public int repeatValue;
    /**
     * Presence bits: 1 start, 2 end, 4 startTime, 0x10 endTime, 8 interval, 0x20 repeat; field 4
     * uses 0x10 while field 5 uses 8.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.startValue = 0;
        DEFAULT_INSTANCE.endValue = 0;
        ListHolder defaultTime = ListHolder.defaultInstance;
        DEFAULT_INSTANCE.startTime = defaultTime;
        DEFAULT_INSTANCE.intervalValue = 0;
        DEFAULT_INSTANCE.endTime = defaultTime;
        DEFAULT_INSTANCE.repeatValue = 0;
    }

    /**
     * Copies unknown bytes from the builder; the base class receives the builder itself.
     */
    public TimeRangeMessage(TimeRangeMessageBuilder builder) {
        super(builder);
        unknownFields = builder.unknownFields;
    }

    /**
     * Unknown bytes start empty; time fields stay null unless assigned afterward, as the static
     * block does.
     */
    public TimeRangeMessage() {
        unknownFields = ByteChunk.EMPTY;
    }

    /**
     * Parses until tag 0 or until an unknown field is not consumed; fields are reset first, so
     * absent ones read as zero or the default ListHolder.
     */
    public TimeRangeMessage(CodedInputReader input, ExtensionRegistry registry) {
        try {
            int done = 0;
            startValue = 0;
            endValue = 0;
            ListHolder defaultTime = this.startTime = ListHolder.defaultInstance;
            intervalValue = 0;
            this.endTime = defaultTime;
            repeatValue = 0;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            // Unrecognized fields are copied into this stream and turned into unknownFields when
            // parsing ends, whether it succeeds or fails.
            BoundaryIteratorHolder unknownFieldsStream = BoundaryIteratorHolder.newInstance(unknownFieldsOutput, 1);
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left 3 plus the wire type: 8 is
                            // field 1 varint, 26 is field 3 length-delimited.
                            if (tag == 8) {
                                bitField0 |= 1;
                                // A repeated scalar field simply overwrites, so the last
                                // occurrence wins.
                                startValue = input.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                bitField0 |= 2;
                                endValue = input.readInt32();
                                continue;
                            }
                            ListHolderBuilder builder = null;
                            if (tag == 26) {
                                // A second occurrence of field 3 is merged into the first: the
                                // earlier value seeds a builder and the newly read message is
                                // merged over it.
                                if ((bitField0 & 4) == 4) {
                                    builder = ListHolder.newBuilder(this.startTime);
                                }
                                ListHolder parsed = this.startTime = (ListHolder) input.readMessage(ListHolder.PARSER, registry);
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.startTime = builder.buildPartial();
                                }
                                bitField0 |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                if ((bitField0 & 0x10) == 16) {
                                    builder = ListHolder.newBuilder(this.endTime);
                                }
                                ListHolder parsed = this.endTime = (ListHolder) input.readMessage(ListHolder.PARSER, registry);
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    this.endTime = builder.buildPartial();
                                }
                                bitField0 |= 0x10;
                                continue;
                            }
                            if (tag == 40) {
                                bitField0 |= 8;
                                intervalValue = input.readInt32();
                                continue;
                            }
                            if (tag == 48) {
                                bitField0 |= 0x20;
                                repeatValue = input.readInt32();
                                continue;
                            }
                            // parseUnknownField returning false ends the loop, as does tag 0.
                            if (parseUnknownField(input, unknownFieldsStream, registry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidMessageException e) {
                        // The partial message is attached to the exception, exposing the fields
                        // read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as InvalidMessageException carrying the
                        // partial message.
                        InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable e) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // On any failure the unknown bytes gathered so far are still stored and
                        // extensions frozen before rethrowing; flush errors are ignored.
                        unknownFieldsStream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsStream.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownFieldsOutput.toByteString();
            }
            // Extensions become immutable only after all fields and unknown bytes are in place.
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // Field 2 (endValue) must be present; nested time messages are checked only when present,
        // then extensions. E.g. a message with only startValue set caches 0 and returns false.
        byte i = this.memoizedIsInitialized;
        if (i != 1) {
            if (i == 0) {
                return false;
            }
            if ((this.bitField0 & 2) == 2) {
                if ((this.bitField0 & 4) != 4 || this.startTime.isInitialized()) {
                    if ((this.bitField0 & 16) != 16 || this.endTime.isInitialized()) {
                        if (extensionsAreInitialized()) {
                            this.memoizedIsInitialized = (byte) 1;
                            return true;
                        }
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // Returns the cached size once computed; bitField0 changes after that are not reflected.
        if (i != -1) {
            return i;
        }
        int size = 0;
        // Only present fields count, each sized with its field number, e.g. startValue adds the
        // int32 size of field 1.
        if ((1 & this.bitField0) == 1) {
            int startValue = this.startValue;
            size = 0 + BoundaryIteratorHolder.computeInt32Size(1, startValue);
        }
        if ((this.bitField0 & 2) == 2) {
            int endValue = this.endValue;
            size += BoundaryIteratorHolder.computeInt32Size(2, endValue);
        }
        if ((this.bitField0 & 4) == 4) {
            ListHolder startTime = this.startTime;
            size += BoundaryIteratorHolder.computeMessageSize(3, startTime);
        }
        if ((this.bitField0 & 16) == 16) {
            ListHolder endTime = this.endTime;
            size += BoundaryIteratorHolder.computeMessageSize(4, endTime);
        }
        if ((this.bitField0 & 8) == 8) {
            int intervalValue = this.intervalValue;
            size += BoundaryIteratorHolder.computeInt32Size(5, intervalValue);
        }
        if ((this.bitField0 & 32) == 32) {
            int repeatValue = this.repeatValue;
            size += BoundaryIteratorHolder.computeInt32Size(6, repeatValue);
        }
        // Total is regular fields plus extensions plus unknown bytes, matching what writeTo emits.
        int withExtensions = extensionsSerializedSize() + size;
        int size2 = this.unknownFields.size() + withExtensions;
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        // Time fields start at the default ListHolder, so a fresh builder holds no null there.
        TimeRangeMessageBuilder builder = new TimeRangeMessageBuilder();
        ListHolder defaultTime = ListHolder.defaultInstance;
        builder.endTime = defaultTime;
        builder.startTime = defaultTime;
        return builder;
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        TimeRangeMessageBuilder builder = new TimeRangeMessageBuilder();
        ListHolder defaultTime = ListHolder.defaultInstance;
        builder.endTime = defaultTime;
        builder.startTime = defaultTime;
        // Starts from the defaults and merges this instance in.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(BoundaryIteratorHolder codedOutput) {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in number order, each only when its presence bit is set, matching
        // getSerializedSize.
        if ((1 & this.bitField0) == 1) {
            int startValue = this.startValue;
            codedOutput.writeInt32(1, startValue);
        }
        if ((this.bitField0 & 2) == 2) {
            int endValue = this.endValue;
            codedOutput.writeInt32(2, endValue);
        }
        if ((this.bitField0 & 4) == 4) {
            ListHolder startTime = this.startTime;
            codedOutput.writeMessage(3, startTime);
        }
        if ((this.bitField0 & 16) == 16) {
            ListHolder endTime = this.endTime;
            codedOutput.writeMessage(4, endTime);
        }
        if ((this.bitField0 & 8) == 8) {
            int intervalValue = this.intervalValue;
            codedOutput.writeInt32(5, intervalValue);
        }
        if ((this.bitField0 & 32) == 32) {
            int repeatValue = this.repeatValue;
            codedOutput.writeInt32(6, repeatValue);
        }
        // Extensions follow the six regular fields, with 200 passed as the writer's limit, and
        // unknown bytes come last.
        extensionWriter.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared or wrapped.
        throw (T) thrown;
    }
}
