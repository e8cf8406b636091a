/*
 * Builds fourteen extension descriptors in one static block, each tying a value type and field
 * number to a containing message's default instance through Message2. Singular calls get the
 * container, a default value, a message default or null, the number, a value kind and a class.
 * Repeated calls omit the default value. Java runs the block on first access to any field, which
 * also initializes each default instance it reads.
 */
package unnamed;

public abstract class ExtensionDescriptors {
    public static final FieldDescriptor messageFieldA;
    public static final FieldDescriptor messageFieldB;
    public static final FieldDescriptor int32FieldC;
    public static final FieldDescriptor messageFieldD;
    public static final FieldDescriptor int32FieldE;
    public static final FieldDescriptor repeatedFieldF;
    public static final FieldDescriptor boolFieldG;
    public static final FieldDescriptor messageFieldH;
    public static final FieldDescriptor int32FieldI;
    public static final FieldDescriptor repeatedFieldJ;
    public static final FieldDescriptor int32FieldK;
    public static final FieldDescriptor int32FieldL;
    public static final FieldDescriptor int32FieldM;
    public static final FieldDescriptor repeatedFieldN;

    static {
        PayloadHolder payloadHolderInstance = PayloadHolder.DEFAULT_INSTANCE;
        Payload defaultInstance = Payload.DEFAULT_INSTANCE;
        MessageKind messageDescriptor = ValueKind.MESSAGE;

        // Message-typed singular fields pass the default Payload twice, as the default value and
        // as the message default, and use number 100.
        messageFieldA = Message2.singularExtension(payloadHolderInstance, defaultInstance, defaultInstance, 100, messageDescriptor, Payload.class);

        NumberedPayloadHolder numberedHolderInstance = NumberedPayloadHolder.DEFAULT_INSTANCE;
        messageFieldB = Message2.singularExtension(numberedHolderInstance, defaultInstance, defaultInstance, 100, messageDescriptor, Payload.class);

        Integer intDefault = 0;
        ValueKind int32Descriptor = ValueKind.INT32;
        // Scalar fields pass null where message fields pass their default instance, with 0 as the
        // default value.
        int32FieldC = Message2.singularExtension(numberedHolderInstance, intDefault, null, 101, int32Descriptor, Integer.class);

        Item itemInstance = Item.DEFAULT_INSTANCE;
        ItemDetail itemDetailInstance = ItemDetail.DEFAULT_INSTANCE;

        messageFieldD = Message2.singularExtension(itemInstance, itemDetailInstance, itemDetailInstance, 100, messageDescriptor, ItemDetail.class);

        int32FieldE = Message2.singularExtension(itemInstance, 0, null, 101, int32Descriptor, Integer.class);

        ListHolder listHolder = ListHolder.DEFAULT_INSTANCE;
        ListEntry listEntryInstance = ListEntry.DEFAULT_INSTANCE;

        // Repeated extensions take the element's default instance but no separate default value.
        repeatedFieldF = Message2.repeatedExtension(listHolder, listEntryInstance, 100, messageDescriptor, ListEntry.class);

        boolFieldG = Message2.singularExtension(listHolder, Boolean.FALSE, null, 101, ValueKind.BOOL, Boolean.class);

        messageFieldH = Message2.repeatedExtension(EntryList.DEFAULT_INSTANCE, listEntryInstance, 100, messageDescriptor, ListEntry.class);

        ItemContainer itemContainerInstance = ItemContainer.DEFAULT_INSTANCE;

        // Within ItemContainer the numbers run 101 to 104, so none repeats; the value 100 repeats
        // only across different containers.
        int32FieldI = Message2.singularExtension(itemContainerInstance, 0, null, 101, int32Descriptor, Integer.class);

        repeatedFieldJ = Message2.repeatedExtension(itemContainerInstance, itemInstance, 102, messageDescriptor, Item.class);

        int32FieldK = Message2.singularExtension(itemContainerInstance, 0, null, 103, int32Descriptor, Integer.class);
        int32FieldL = Message2.singularExtension(itemContainerInstance, 0, null, 104, int32Descriptor, Integer.class);

        ItemGroup itemGroupInstance = ItemGroup.DEFAULT_INSTANCE;

        int32FieldM = Message2.singularExtension(itemGroupInstance, 0, null, 101, int32Descriptor, Integer.class);

        repeatedFieldN = Message2.repeatedExtension(itemGroupInstance, itemInstance, 102, messageDescriptor, Item.class);

    }
}
