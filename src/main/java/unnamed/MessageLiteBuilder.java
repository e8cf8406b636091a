/*
 * Abstract cloneable message builder that starts with empty unknown fields. Merging from a message
 * or a coded input, and producing the default instance, are left to subclasses.
 */
package unnamed;

public abstract class MessageLiteBuilder implements Cloneable, MessageLiteContract {
   public UnknownFields unknownFields = UnknownFields.EMPTY;

   public abstract MessageLiteBuilder mergeFrom(MessageLiteValue message);

   public abstract MessageLiteBuilder mergeFrom(CodedReader input, ExtensionLookup extensions) throws InvalidMessageException;

   public abstract DefaultMessage getDefaultInstanceForType();
}
