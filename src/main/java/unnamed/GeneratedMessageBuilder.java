package unnamed;

/**
 * Edits a mutable copy of the message. buildPartial freezes it and the builder then shares it, so
 * edits must go through ensureMutable first.
 */
public abstract class GeneratedMessageBuilder implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public GeneratedMessageBuilder(ProtoMessage message) {
        this.defaultInstance = message;
        if (!message.isMutable()) {
            this.instance = message.newMutableInstance();
            return;
        }
        // The default instance is shared, so it must be immutable.
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    public final ProtoMessage build() {
        ProtoMessage buildPartial = buildPartial();
        buildPartial.getClass();
        // Unlike buildPartial, build rejects a message whose required fields are unset.
        if (ProtoMessage.isInitialized(buildPartial, true)) {
            return buildPartial;
        }
        throw new MessageNotInitializedException();
    }

    public final ProtoMessage buildPartial() {
        // Already frozen: return it without freezing again.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        ProtoMessage message = this.instance;
        message.getClass();
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        // Copy-on-write: a fresh mutable instance takes the frozen contents, so messages already
        // built stay unchanged.
        if (!this.instance.isMutable()) {
            ProtoMessage newInstance = this.defaultInstance.newMutableInstance();
            ProtoMessage oldInstance = this.instance;
            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            schemaRegistry.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) this.defaultInstance.dynamicMethod(5);
        // The clone shares the frozen message, so both builders copy before their next edit.
        generatedMessageBuilder.instance = buildPartial();
        return generatedMessageBuilder;
    }
}
