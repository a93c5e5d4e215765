// Stand-in for AppBrain's InterstitialEvent message (when and how an interstitial is shown), a
// protobuf-lite message written the way SelectorProto is. Fields: type 1 (Type), name 2, trigger 3,
// displaySettings 4, displayMode 5, loadPolicy 6, showPolicy 7, showChance 8, defaults 9; bits
// 0x1 to 0x100 of bitField0 mark which are present.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class InterstitialEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InterstitialEvent DEFAULT_INSTANCE = new InterstitialEvent();
    public static volatile Parser PARSER;
    public int bitField0;
    public int type = Type.USER_COMEBACK.number;
    public String name = "";
    public Trigger trigger;
    public String displaySettings = "";
    public int displayMode;
    public Policy loadPolicy;
    public Policy showPolicy;
    public double showChance;
    public boolean defaults;

    static {
        InterstitialEvent.DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return (Builder) InterstitialEvent.DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser parser() {
        return InterstitialEvent.DEFAULT_INSTANCE.getParserForType();
    }

    public final boolean has(final int bit) {
        return (this.bitField0 & bit) == bit;
    }

    public final Type getType() {
        return Type.forNumber(this.type);
    }

    public final String getDisplaySettings() {
        return this.displaySettings;
    }

    public final boolean hasDisplayMode() {
        return has(0x10);
    }

    public final int getDisplayMode() {
        return this.displayMode;
    }

    public final boolean hasLoadPolicy() {
        return has(0x20);
    }

    public final Policy getLoadPolicy() {
        return this.loadPolicy == null ? Policy.DEFAULT_INSTANCE : this.loadPolicy;
    }

    public final boolean hasShowPolicy() {
        return has(0x40);
    }

    public final Policy getShowPolicy() {
        return this.showPolicy == null ? Policy.DEFAULT_INSTANCE : this.showPolicy;
    }

    public final boolean hasShowChance() {
        return has(0x80);
    }

    public final double getShowChance() {
        return this.showChance;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
            return new InterstitialEvent();
        case IS_INITIALIZED:
            return InterstitialEvent.DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            final Visitor visitor = (Visitor) o;
            final InterstitialEvent other = (InterstitialEvent) o2;
            this.type = visitor.visitInt(has(0x1), this.type, other.has(0x1), other.type);
            this.name = visitor.visitString(has(0x2), this.name, other.has(0x2), other.name);
            this.trigger = (Trigger) visitor.visitMessage(this.trigger, other.trigger);
            this.displaySettings = visitor.visitString(has(0x8), this.displaySettings, other.has(0x8), other.displaySettings);
            this.displayMode = visitor.visitInt(has(0x10), this.displayMode, other.has(0x10), other.displayMode);
            this.loadPolicy = (Policy) visitor.visitMessage(this.loadPolicy, other.loadPolicy);
            this.showPolicy = (Policy) visitor.visitMessage(this.showPolicy, other.showPolicy);
            this.showChance = visitor.visitDouble(has(0x80), this.showChance, other.has(0x80), other.showChance);
            this.defaults = visitor.visitBoolean(has(0x100), this.defaults, other.has(0x100), other.defaults);
            if (visitor == MergeFromVisitor.INSTANCE) {
                this.bitField0 |= other.bitField0;
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            final CodedInputStream input = (CodedInputStream) o;
            final ExtensionRegistryLite registry = (ExtensionRegistryLite) o2;
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    if (tag == 8) {
                        final int value = input.readEnum();
                        if (Type.forNumber(value) == null) {
                            this.mergeVarintField(1, value);
                        } else {
                            this.bitField0 |= 0x1;
                            this.type = value;
                        }
                    } else if (tag == 18) {
                        this.bitField0 |= 0x2;
                        this.name = input.readString();
                    } else if (tag == 26) {
                        this.bitField0 |= 0x4;
                        // In this stub a second field 3 replaces the earlier trigger, and fields 6
                        // and 7 below do the same with the policies, whereas protobuf parsing
                        // merges repeated copies of a singular message field into one.
                        this.trigger = (Trigger) input.readMessage(Trigger.DEFAULT_INSTANCE.getParserForType(), registry);
                    } else if (tag == 34) {
                        this.bitField0 |= 0x8;
                        this.displaySettings = input.readString();
                    } else if (tag == 40) {
                        this.bitField0 |= 0x10;
                        this.displayMode = input.readInt32();
                    } else if (tag == 50) {
                        this.bitField0 |= 0x20;
                        this.loadPolicy = (Policy) input.readMessage(Policy.DEFAULT_INSTANCE.getParserForType(), registry);
                    } else if (tag == 58) {
                        this.bitField0 |= 0x40;
                        this.showPolicy = (Policy) input.readMessage(Policy.DEFAULT_INSTANCE.getParserForType(), registry);
                    } else if (tag == 65) {
                        this.bitField0 |= 0x80;
                        this.showChance = input.readDouble();
                    } else if (tag == 72) {
                        this.bitField0 |= 0x100;
                        this.defaults = input.readBool();
                    } else {
                        done = tag == 0 || !this.parseUnknownField(tag, input);
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new RuntimeException(ex.setUnfinishedMessage(this));
            } catch (IOException ex) {
                throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
            }
            return InterstitialEvent.DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return InterstitialEvent.DEFAULT_INSTANCE;
        case GET_PARSER:
            if (InterstitialEvent.PARSER == null) {
                synchronized (InterstitialEvent.class) {
                    if (InterstitialEvent.PARSER == null) {
                        InterstitialEvent.PARSER = new DefaultInstanceBasedParser(InterstitialEvent.DEFAULT_INSTANCE);
                    }
                }
            }
            return InterstitialEvent.PARSER;
        default:
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = this.unknownFields.getSerializedSize();
        if (has(0x1)) {
            size += CodedOutputStream.computeEnumSize(1, this.type);
        }
        if (has(0x2)) {
            size += CodedOutputStream.computeStringSize(2, this.name);
        }
        if (has(0x4)) {
            size += CodedOutputStream.computeMessageSize(3, this.trigger);
        }
        if (has(0x8)) {
            size += CodedOutputStream.computeStringSize(4, this.displaySettings);
        }
        if (has(0x10)) {
            size += CodedOutputStream.computeInt32Size(5, this.displayMode);
        }
        if (has(0x20)) {
            size += CodedOutputStream.computeMessageSize(6, getLoadPolicy());
        }
        if (has(0x40)) {
            size += CodedOutputStream.computeMessageSize(7, getShowPolicy());
        }
        if (has(0x80)) {
            size += CodedOutputStream.computeDoubleSize(8, this.showChance);
        }
        if (has(0x100)) {
            size += CodedOutputStream.computeBoolSize(9, this.defaults);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        if (has(0x1)) {
            output.writeEnum(1, this.type);
        }
        if (has(0x2)) {
            output.writeString(2, this.name);
        }
        if (has(0x4)) {
            output.writeMessage(3, this.trigger);
        }
        if (has(0x8)) {
            output.writeString(4, this.displaySettings);
        }
        if (has(0x10)) {
            output.writeInt32(5, this.displayMode);
        }
        if (has(0x20)) {
            output.writeMessage(6, getLoadPolicy());
        }
        if (has(0x40)) {
            output.writeMessage(7, getShowPolicy());
        }
        if (has(0x80)) {
            output.writeDouble(8, this.showChance);
        }
        if (has(0x100)) {
            output.writeBool(9, this.defaults);
        }
        this.unknownFields.writeTo(output);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(InterstitialEvent.DEFAULT_INSTANCE);
        }

        /** Copies the instance before a change, so a message already built is not changed. */
        public final InterstitialEvent edit(final int bit) {
            this.copyOnWrite();
            final InterstitialEvent event = (InterstitialEvent) this.instance;
            event.bitField0 |= bit;
            return event;
        }

        public final Builder setType(final Type type) {
            edit(0x1).type = type.number;
            return this;
        }

        public final Builder setName(final String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            edit(0x2).name = name;
            return this;
        }

        public final Builder setTrigger(final Trigger.Builder trigger) {
            edit(0x4).trigger = (Trigger) trigger.build();
            return this;
        }

        /** Marks the event as made from the SDK's defaults rather than sent by the dashboard. */
        public final Builder applyDefaults() {
            edit(0x100).defaults = true;
            return this;
        }
    }

    /** The protobuf enum of what starts an interstitial. */
    public enum Type implements Internal.EnumLite {
        USER_COMEBACK(1),
        ACTIVITY_STARTED(2);

        public final int number;

        Type(final int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return this.number;
        }

        public static Type forNumber(final int number) {
            for (final Type type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * An event's trigger. Field: useDefaults 1 (the trigger follows the SDK's own rules); bit 0x1
     * of bitField0 marks it as present.
     */
    public static final class Trigger extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final Trigger DEFAULT_INSTANCE = new Trigger();
        public static volatile Parser PARSER;
        public int bitField0;
        public boolean useDefaults;

        static {
            Trigger.DEFAULT_INSTANCE.makeImmutable();
        }

        public static Builder newBuilder() {
            return (Builder) Trigger.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Trigger();
            case IS_INITIALIZED:
                return Trigger.DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final Visitor visitor = (Visitor) o;
                final Trigger other = (Trigger) o2;
                this.useDefaults = visitor.visitBoolean((this.bitField0 & 0x1) == 0x1, this.useDefaults, (other.bitField0 & 0x1) == 0x1, other.useDefaults);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) o;
                try {
                    boolean done = false;
                    while (!done) {
                        final int tag = input.readTag();
                        if (tag == 8) {
                            this.bitField0 |= 0x1;
                            this.useDefaults = input.readBool();
                        } else {
                            done = tag == 0 || !this.parseUnknownField(tag, input);
                        }
                    }
                } catch (InvalidProtocolBufferException ex) {
                    throw new RuntimeException(ex.setUnfinishedMessage(this));
                } catch (IOException ex) {
                    throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
                }
                return Trigger.DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return Trigger.DEFAULT_INSTANCE;
            case GET_PARSER:
                if (Trigger.PARSER == null) {
                    synchronized (Trigger.class) {
                        if (Trigger.PARSER == null) {
                            Trigger.PARSER = new DefaultInstanceBasedParser(Trigger.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Trigger.PARSER;
            default:
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = this.unknownFields.getSerializedSize();
                if ((this.bitField0 & 0x1) == 0x1) {
                    size += CodedOutputStream.computeBoolSize(1, this.useDefaults);
                }
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        public final void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 0x1) == 0x1) {
                output.writeBool(1, this.useDefaults);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(Trigger.DEFAULT_INSTANCE);
            }

            public final Builder useDefaults() {
                this.copyOnWrite();
                ((Trigger) this.instance).bitField0 |= 0x1;
                ((Trigger) this.instance).useDefaults = true;
                return this;
            }
        }
    }

    /** A load or show policy of an event. It has no fields of its own here; unknown ones are kept. */
    public static final class Policy extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final Policy DEFAULT_INSTANCE = new Policy();
        public static volatile Parser PARSER;

        static {
            Policy.DEFAULT_INSTANCE.makeImmutable();
        }

        public static Policy getDefaultInstance() {
            return Policy.DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
            switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Policy();
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return Policy.DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) o;
                try {
                    int tag = input.readTag();
                    while (tag != 0 && this.parseUnknownField(tag, input)) {
                        tag = input.readTag();
                    }
                } catch (InvalidProtocolBufferException ex) {
                    throw new RuntimeException(ex.setUnfinishedMessage(this));
                } catch (IOException ex) {
                    throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
                }
                return Policy.DEFAULT_INSTANCE;
            }
            case GET_PARSER:
                if (Policy.PARSER == null) {
                    synchronized (Policy.class) {
                        if (Policy.PARSER == null) {
                            Policy.PARSER = new DefaultInstanceBasedParser(Policy.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Policy.PARSER;
            default:
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public final int getSerializedSize() {
            return this.unknownFields.getSerializedSize();
        }

        @Override
        public final void writeTo(final CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(Policy.DEFAULT_INSTANCE);
            }
        }
    }
}
