/*
 * Generated-message class holding a name, creation and update times in milliseconds, a count and a
 * repeated list of KeyEntryProto entries. The static mutators change a given instance directly,
 * and each scalar setter also sets a presence bit in bitField0. Every entry mutation except
 * clearEntries first calls ensureEntriesMutable, so a shared non-mutable list is copied before it
 * is changed. dispatchMethod serves the runtime's requests for instances, builders, schema info,
 * the default instance and a lazily created parser.
 */
package unnamed;

public final class KeyListProto extends ProtoBase {
    private static volatile ProtoParser PARSER;
    private static final KeyListProto DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    private long createdAtMs_;
    private long updatedAtMs_;
    private ProtoList entries_ = ProtoLists.EMPTY_LIST;
    private String name_ = "";

    static {
        KeyListProto keyListProto = new KeyListProto();
        DEFAULT_INSTANCE = keyListProto;
        ProtoBase.registerDefaultInstance(KeyListProto.class, keyListProto);
    }

    public static KeyListBuilder newBuilder() {
        // Builders start from the registered default instance, which the static block sets up when
        // the class loads, before this method can run.
        return (KeyListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllEntries(KeyListProto keyListProto, Iterable iterable) {
        keyListProto.ensureEntriesMutable();
        ProtoCollections.addAll(iterable, keyListProto.entries_);
    }

    public static void addEntry(KeyListProto keyListProto, KeyEntryProto keyEntryProto) {
        // getClass() throws NullPointerException on a null entry before the list is touched.
        keyEntryProto.getClass();
        keyListProto.ensureEntriesMutable();
        keyListProto.entries_.add(keyEntryProto);
    }

    public static void clearEntries(KeyListProto keyListProto) {
        // Reverts to the shared empty list instead of clearing in place; the next add, set or
        // remove copies it through ensureEntriesMutable if it is not flagged mutable.
        keyListProto.entries_ = ProtoLists.EMPTY_LIST;
    }

    public static void removeEntry(int i, KeyListProto keyListProto) {
        keyListProto.ensureEntriesMutable();
        keyListProto.entries_.remove(i);
    }

    public static void setCreatedAtMs(long j, KeyListProto keyListProto) {
        // Bit 1 is set by setName, bit 2 here and bit 4 by setUpdatedAtMs, while hasCount reads
        // bit 8.
        keyListProto.bitField0 |= 2;
        keyListProto.createdAtMs_ = j;
    }

    public static void setEntry(KeyListProto keyListProto, int i, KeyEntryProto keyEntryProto) {
        keyListProto.ensureEntriesMutable();
        keyListProto.entries_.set(i, keyEntryProto);
    }

    public static void setName(KeyListProto keyListProto, String str) {
        str.getClass();
        keyListProto.bitField0 |= 1;
        keyListProto.name_ = str;
    }

    public static void setUpdatedAtMs(long j, KeyListProto keyListProto) {
        keyListProto.bitField0 |= 4;
        keyListProto.updatedAtMs_ = j;
    }

    public final int getCount() {
        return this.count_;
    }

    public final long getCreatedAtMs() {
        return this.createdAtMs_;
    }

    public final KeyEntryProto getEntry(int i) {
        return (KeyEntryProto) this.entries_.get(i);
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    public final ProtoList getEntriesList() {
        return this.entries_;
    }

    public final String getName() {
        return this.name_;
    }

    public final long getUpdatedAtMs() {
        return this.updatedAtMs_;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasCreatedAtMs() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasUpdatedAtMs() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The runtime's method index is shifted down by one to index the ordinals table that picks
        // the case.
        switch (MethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new KeyListProto();
            case 2:
                return new KeyListBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {"", "", KeyEntryProto.class, "", "", "", ""};
                KeyListProto keyListProto = DEFAULT_INSTANCE;
                return new RawProtoInfo(keyListProto, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (KeyListProto.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoParserImpl(17);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void ensureEntriesMutable() {
        ProtoList protoList = this.entries_;
        if (((ArrayProtoList) protoList).mutable) {
            return;
        }
        // Relies on entries_ being an ArrayProtoList. The copy gets twice the current size as
        // capacity, so 3 entries give room for 6 and an empty list gives 0.
        this.entries_ = protoList.mutableCopyWithCapacity(protoList.size() << 1);
    }
}
