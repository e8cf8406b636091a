/*
 * Message type holding four repeated fields, two pp2 lists and two Vo2 lists. Static helpers
 * either reset a field to a shared empty instance (bs2.b0 or cq2.b0) or append values, first
 * swapping the field for a fresh list when its yl2 flag X is false. The d method dispatches on an
 * index to return a new message, a builder, an os2 descriptor, the default instance or a lazily
 * created parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FieldListsMessage extends xo2 {
    private static final FieldListsMessage DEFAULT_INSTANCE;
    private static volatile Mr2 parser;
    private Vo2 doubleList;
    private pp2 bytesList = bs2.b0;
    /**
     * The chained assignment also sets doubleList, so floatList and doubleList both start as the
     * same cq2.b0 object.
     */
    private Vo2 floatList = doubleList = cq2.b0;
    private pp2 nameList = bs2.b0;

    static {
        FieldListsMessage instance = new FieldListsMessage();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance with xo2 under this class; this runs once, when the class
        // is initialised.
        xo2.g(FieldListsMessage.class, instance);
    }

    public static FieldListsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearBytesList(FieldListsMessage fieldListsMessage) {
        fieldListsMessage.bytesList = bs2.b0;
    }

    public static void addAllBytesList(FieldListsMessage fieldListsMessage, ArrayList values) {
        pp2 current = fieldListsMessage.bytesList;
        // When X is false the field is replaced by what d returns for twice the current size (3
        // items give 6) before ml2.b adds the values; the other three add methods follow the same
        // pattern.
        if (!((yl2) current).X) {
            fieldListsMessage.bytesList = current.d(current.size() << 1);
        }
        ml2.b(values, fieldListsMessage.bytesList);
    }

    public static void clearFloatList(FieldListsMessage fieldListsMessage) {
        fieldListsMessage.floatList = cq2.b0;
    }

    public static void addAllFloatList(FieldListsMessage fieldListsMessage, List values) {
        Vo2 current = fieldListsMessage.floatList;
        if (!((yl2) current).X) {
            int size = current.size();
            // Vo2 fields go through cq2.g instead of d, so the current list must be a cq2 or the
            // cast fails.
            fieldListsMessage.floatList = ((cq2) current).g(size << 1);
        }
        ml2.b(values, fieldListsMessage.floatList);
    }

    public static void clearNameList(FieldListsMessage fieldListsMessage) {
        fieldListsMessage.nameList = bs2.b0;
    }

    public static void addAllNameList(FieldListsMessage fieldListsMessage, List values) {
        pp2 current = fieldListsMessage.nameList;
        if (!((yl2) current).X) {
            fieldListsMessage.nameList = current.d(current.size() << 1);
        }
        ml2.b(values, fieldListsMessage.nameList);
    }

    public static void clearDoubleList(FieldListsMessage fieldListsMessage) {
        fieldListsMessage.doubleList = cq2.b0;
    }

    public static void addAllDoubleList(FieldListsMessage fieldListsMessage, List values) {
        Vo2 current = fieldListsMessage.doubleList;
        if (!((yl2) current).X) {
            int size = current.size();
            fieldListsMessage.doubleList = ((cq2) current).g(size << 1);
        }
        ml2.b(values, fieldListsMessage.doubleList);
    }

    public static Ng2 newBuilder() {
        // Built by the inherited j on the default instance and cast to Ng2.
        return (Ng2) DEFAULT_INSTANCE.j();
    }

    public final pp2 getBytesList() {
        return this.bytesList;
    }

    public final List getFloatList() {
        return this.floatList;
    }

    public final pp2 getNameList() {
        return this.nameList;
    }

    public final List getDoubleList() {
        return this.doubleList;
    }

    @Override
    public final Object d(int i) {
        // i is 1-based into sg2.a, which maps it to one of the seven cases; an index outside the
        // table throws ArrayIndexOutOfBoundsException, and any other mapped value throws
        // UnsupportedOperationException.
        switch (sg2.a[i - 1]) {
            case 1:
                return new FieldListsMessage();
            case 2:
                return new Ng2(DEFAULT_INSTANCE);
            case 3:
                return new os2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Bg2.class, "", Qg2.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once, then again under the
                // class lock, so racing threads store only one Ww1.
                Mr2 protoParser = parser;
                if (protoParser == null) {
                    synchronized (FieldListsMessage.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new Ww1(17);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getBytesCount() {
        return this.bytesList.size();
    }

    public final int getFloatCount() {
        return this.floatList.size();
    }

    public final int getNameCount() {
        return this.nameList.size();
    }

    public final int getDoubleCount() {
        return this.doubleList.size();
    }
}
