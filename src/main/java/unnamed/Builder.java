/*
 * Accumulates the fields of an AggregateMessage: three lists plus an options and an extensions
 * message. They are merged from other messages or parsed input and turned into a message by
 * buildPartialInternal. bitField0 ties the two sides together: its low three bits say which lists
 * the builder owns as its own ArrayList, and bits 8 and 16 say whether options and extensions were
 * set. Lists are shared by reference with built and merged messages until the builder must append,
 * and then it copies first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Builder extends MessageBuilderBase {
    /**
     * Bits 1, 2 and 4 mean first, second and third are owned mutable copies that may be appended
     * to in place. Bit 8 means options was set, and bit 16 means extensions was set.
     */
    public int bitField0;
    public List first;
    public List second;
    public List third;
    public OptionsMessage options;
    public ExtensionsMessage extensions;

    public static Builder create() {
        Builder builder = new Builder();
        builder.first = Collections.emptyList();
        builder.second = Collections.emptyList();
        builder.third = Collections.emptyList();
        builder.options = OptionsMessage.d0;
        builder.extensions = ExtensionsMessage.b0;
        return builder;
    }

    @Override
    public final Object clone() {
        // The snapshot shares this builder's lists, now unmodifiable and unowned, so either
        // builder copies before its next append.
        Builder builder = Builder.create();
        builder.mergeFrom(buildPartialInternal());
        return builder;
    }

    // Fails when the built message is not fully initialized
    @Override
    public final AbstractSession buildPartial() {
        AggregateMessage message = buildPartialInternal();
        if (message.b()) {
            return message;
        }
        throw new IllegalMdmSettingException();
    }

    public final AggregateMessage buildPartialInternal() {
        AggregateMessage message = new AggregateMessage(this);
        // i keeps the bits from before the list bits are cleared below, and only its 8 and 16 bits
        // are read. Example: bitField0 25 (1+8+16) wraps first as unmodifiable, leaves 24 and
        // gives message.Z = 3.
        int i = this.bitField0;
        if ((i & 1) == 1) {
            // Handing out an unmodifiable view and dropping ownership forces a later merge to copy
            // before adding, so the built message never sees those changes.
            this.first = Collections.unmodifiableList(this.first);
            this.bitField0 &= -2;
        }
        message.a0 = this.first;
        if ((this.bitField0 & 2) == 2) {
            this.second = Collections.unmodifiableList(this.second);
            this.bitField0 &= -3;
        }
        message.b0 = this.second;
        if ((this.bitField0 & 4) == 4) {
            this.third = Collections.unmodifiableList(this.third);
            this.bitField0 &= -5;
        }
        message.c0 = this.third;
        int i2 = 0;
        if ((i & 8) == 8) {
            i2 = 1;
        }
        message.d0 = this.options;
        if ((i & 16) == 16) {
            i2 |= 2;
        }
        message.e0 = this.extensions;
        message.Z = i2;
        return message;
    }

    @Override
    public final Builder mergeFrom(Message2 message2) {
        mergeFrom((AggregateMessage) message2);
        return this;
    }

    public final void mergeFrom(AggregateMessage message) {
        // Merging the default instance h0 changes nothing.
        if (message == AggregateMessage.h0) {
            return;
        }
        if (!message.a0.isEmpty()) {
            // An empty own list is replaced by the incoming list itself, which stays unowned. A
            // non-empty one is copied once into an owned ArrayList and then extended. second and
            // third follow the same rule.
            if (this.first.isEmpty()) {
                this.first = message.a0;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.first = new ArrayList(this.first);
                    this.bitField0 |= 1;
                }
                this.first.addAll(message.a0);
            }
        }
        if (!message.b0.isEmpty()) {
            if (this.second.isEmpty()) {
                this.second = message.b0;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.second = new ArrayList(this.second);
                    this.bitField0 |= 2;
                }
                this.second.addAll(message.b0);
            }
        }
        if (!message.c0.isEmpty()) {
            if (this.third.isEmpty()) {
                this.third = message.c0;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.third = new ArrayList(this.third);
                    this.bitField0 |= 4;
                }
                this.third.addAll(message.c0);
            }
        }
        if ((message.Z & 1) == 1) {
            OptionsMessage optionsMessage = message.d0;
            // Incoming options replace ours when ours were never set or are the default d0.
            // Otherwise both pass through an OptionsMessageBuilder and its result is kept. Either
            // way bit 8 ends up set.
            if ((this.bitField0 & 8) != 8 || this.options == OptionsMessage.d0) {
                this.options = optionsMessage;
            } else {
                OptionsMessageBuilder c2 = OptionsMessage.i(this.options);
                c2.l(optionsMessage);
                this.options = c2.h();
            }
            this.bitField0 |= 8;
        }
        if ((message.Z & 2) == 2) {
            ExtensionsMessage extensionsMessage = message.e0;
            if ((this.bitField0 & 16) != 16 || this.extensions == ExtensionsMessage.b0) {
                this.extensions = extensionsMessage;
            } else {
                // The current extensions and then the incoming ones are fed into a fresh
                // ExtensionsBuilder whose a0 starts empty.
                ExtensionsBuilder extensionsBuilder = new ExtensionsBuilder(2);
                List list = Collections.emptyList();
                extensionsBuilder.a0 = list;
                extensionsBuilder.m(this.extensions);
                extensionsBuilder.m(extensionsMessage);
                this.extensions = extensionsBuilder.i();
            }
            this.bitField0 |= 16;
        }
        f(message);
        this.X = this.X.c(message.Y);
    }


    @Override
    public final Builder mergeFrom(CodedInput input, tr0 registry) throws InvalidMessageException {
        AggregateMessage partial = null;
        try {
            try {
                AggregateMessage.i0.getClass();
                AggregateMessage parsed = new AggregateMessage(input, registry);
                mergeFrom(parsed);
            } catch (InvalidMessageException e) {
                // e.X carries what was read before the parse failed. The outer catch merges it
                // before rethrowing, so fields parsed up to the error stay in the builder.
                partial = (AggregateMessage) e.X;
                throw e;
            }
        } catch (Throwable th) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        return this;
    }
}
