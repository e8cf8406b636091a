/*
 * Returns one codec per message class and caches it in a concurrent map. On a cache miss it checks
 * the class against the lite and full message bases and fetches message info from the factory's
 * payload. It then chooses a message-set codec or a generated codec, picking lite or full instance
 * factories, list, map and extension support, and the unknown-field schema, based on the class's
 * base and syntax. Two callers racing on the same class may both build a codec, and the first one
 * stored wins.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates and caches one {@link MessageCodec} per message class.
 */
public final class MessageSchemaRegistry {
  public static final MessageSchemaRegistry instance = new MessageSchemaRegistry();

  public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

  /**
   * Its payload is used as the MessageInfoSource for message info.
   */
  public final AppFacade factory = new AppFacade(1);

  /**
   * Returns the schema for the given message class.
   */
  public final MessageCodec getSchema(Class messageType) {
    ProtoChecks.checkNotNull(messageType, "messageType");
    MessageCodec codec = (MessageCodec) schemaCache.get(messageType);
    if (codec == null) {
      AppFacade appFacade = factory;
      // A class that does not extend the lite base must extend the full base; the check is skipped
      // when the full class is not loaded.
      if (!LiteMessageBase.class.isAssignableFrom(messageType))
      {
        Class fullMessageClass = SchemaSupport.fullMessageClass;
        if(fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType))
        {
          throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      MessageDescriptorInfo messageInfo = ((MessageInfoSource) appFacade.payload).messageInfoFor(messageType);


      // Flag 2 selects the message-set codec
      if ((messageInfo.flags & 2) == 2)
      {
        // The lite or full runtime is chosen by whether the class extends the lite base.
        if(LiteMessageBase.class.isAssignableFrom(messageType))
        {
          codec = new MessageSetCodec(SchemaSupport.liteUnknownFieldSchema, ExtensionSupport.lite, messageInfo.defaultInstance);
        }
        else
        {
          if (ExtensionSupport.full == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          codec = new MessageSetCodec(SchemaSupport.proto2UnknownFieldSchema, ExtensionSupport.full, messageInfo.defaultInstance);
        }
      }
      else
      {
        if(LiteMessageBase.class.isAssignableFrom(messageType))
        {
          // Syntax value 1 gets lite extension support; any other syntax gets none.
          codec = (messageInfo.getSyntax() == 1 ?
                  GeneratedCodec.create(messageInfo, InstanceFactories.lite, ListFieldSupport.lite, SchemaSupport.liteUnknownFieldSchema, ExtensionSupport.lite, MapFieldSupport.lite) :
                  GeneratedCodec.create(messageInfo, InstanceFactories.lite, ListFieldSupport.lite, SchemaSupport.liteUnknownFieldSchema, null, MapFieldSupport.lite));
        }
        else if (messageInfo.getSyntax() == 1)
        {
          if (ExtensionSupport.full == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          codec = GeneratedCodec.create(messageInfo, InstanceFactories.full, ListFieldSupport.full, SchemaSupport.proto2UnknownFieldSchema, ExtensionSupport.full, MapFieldSupport.full);
        }
        else
        {
          // This branch needs no full extension support, so the runtime check is not made here.
          codec = GeneratedCodec.create(messageInfo, InstanceFactories.full, ListFieldSupport.full, SchemaSupport.proto3UnknownFieldSchema, null, MapFieldSupport.full);
        }
      }

      // Keep the codec of a concurrent caller if one was stored first
      MessageCodec previous = (MessageCodec) schemaCache.putIfAbsent(messageType, codec);
      if (previous != null) {
        codec = previous;
      }
    }
    return codec;
  }

}
