/*
 * A builder for Settings2 messages. bitField0 tracks which fields are set and whether items is a
 * private, growable copy. create fills in defaults, and mergeFrom copies in fields that are set
 * from a message or from a parsed stream. buildPartial moves the builder bits into the message's
 * own bit layout and freezes the item list, and build also requires the result to be initialized.
 * The item list can be shared with built messages, so it is copied before the builder adds to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsBuilder extends AbstractMessageBuilder implements MessageOrBuilder {

    /**
     * Builder bits: 1 means policy is set, 2 means items is a private mutable copy, 4 means range
     * is set and 8 means callLimit is set.
     */
    public int bitField0;

    public CallPolicy policy;

    public List items;

    public UnknownFields range;

    public CallLimit callLimit;

    public static SettingsBuilder create() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.policy = CallPolicy.RETURNS_CONSTANT;
        builder.items = Collections.emptyList();
        builder.range = UnknownFields.EMPTY;
        builder.callLimit = CallLimit.AT_MOST_ONCE;
        return builder;
    }

    @Override
    public AbstractSession build() {
        Settings2 result = buildPartial();
        if (!result.isInitialized()) {
            // Thrown when buildPartial's result reports it is not initialized.
            throw new IllegalMdmSettingException();
        }
        return result;
    }

    @Override
    public Object clone() {
        SettingsBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        Settings2 parsedMessage = null;
        try {
            // On success parsedMessage still holds the message, so the finally block merges it
            // before returning.
            Settings2.PARSER.getClass();
            parsedMessage = new Settings2(input, registry);
            return this;
        } catch (InvalidMessageException e) {
            // On a parse error, whatever was read before the failure is merged and the exception
            // is rethrown.
            parsedMessage = (Settings2) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public AbstractMessageBuilder mergeFrom(Message2 message) {
        mergeFrom((Settings2) message);
        return this;
    }

    /**
     * Message bits are 1 for policy, 2 for range and 4 for callLimit. For example, builder bits
     * 1|4|8 = 13 become message bits 7.
     */
    public Settings2 buildPartial() {
        Settings2 result = new Settings2(this);
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 1;
        }
        result.policy = this.policy;
        if ((this.bitField0 & 2) == 2) {
            // The list is frozen and shared with the message. Clearing bit 2 makes a later merge
            // copy it before adding.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 = this.bitField0 & (-3);
        }
        result.items = this.items;
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 2;
        }
        result.range = this.range;
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 4;
        }
        result.callLimit = this.callLimit;
        result.bitField0 = to_bitField0;
        return result;
    }

    public void mergeFrom(Settings2 other) {
        if (other == Settings2.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            CallPolicy newPolicy = other.policy;
            // getClass throws NullPointerException if the message has a null policy; the same
            // applies to callLimit below.
            newPolicy.getClass();
            this.bitField0 |= 1;
            this.policy = newPolicy;
        }
        if (!other.items.isEmpty()) {
            // An empty builder list just adopts the other list. Clearing bit 2 keeps that shared
            // list from being changed in place.
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 2;
                }
                this.items.addAll(other.items);
            }
        }
        if ((other.bitField0 & 2) == 2) {
            UnknownFields newRange = other.range;
            // An existing non-empty range is combined field by field; otherwise the incoming range
            // replaces it.
            if ((this.bitField0 & 4) == 4 && this.range != UnknownFields.EMPTY) {
                UnknownFieldsBuilder rangeBuilder = UnknownFieldsBuilder.create();
                rangeBuilder.mergeFrom(this.range);
                rangeBuilder.mergeFrom(newRange);
                this.range = rangeBuilder.build();
            } else {
                this.range = newRange;
            }
            this.bitField0 |= 4;
        }
        if ((other.bitField0 & 4) == 4) {
            CallLimit newCallLimit = other.callLimit;
            newCallLimit.getClass();
            this.bitField0 |= 8;
            this.callLimit = newCallLimit;
        }
        // Unknown fields always merge, even when no known field is set.
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }
}
