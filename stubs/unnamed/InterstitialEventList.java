// Stand-in for AppBrain's InterstitialEventList message (the interstitial events the dashboard
// set), a protobuf-lite message written the way SelectorProto is. Field: events 1 (repeated).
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
import java.util.List;

public final class InterstitialEventList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InterstitialEventList DEFAULT_INSTANCE = new InterstitialEventList();
    public static volatile Parser PARSER;
    public Internal.ProtobufList<InterstitialEvent> events = emptyProtobufList();

    static {
        InterstitialEventList.DEFAULT_INSTANCE.makeImmutable();
    }

    public static InterstitialEventList parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return (InterstitialEventList) GeneratedMessageLite.parseFrom(InterstitialEventList.DEFAULT_INSTANCE, data);
    }

    public final List<InterstitialEvent> getEventsList() {
        return this.events;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
            return new InterstitialEventList();
        case IS_INITIALIZED:
            return InterstitialEventList.DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            this.events.makeImmutable();
            return null;
        case VISIT:
            this.events = ((Visitor) o).visitList(this.events, ((InterstitialEventList) o2).events);
            return this;
        case MERGE_FROM_STREAM: {
            final CodedInputStream input = (CodedInputStream) o;
            try {
                int tag = input.readTag();
                while (tag != 0) {
                    if (tag == 10) {
                        if (!this.events.isModifiable()) {
                            this.events = mutableCopy(this.events);
                        }
                        this.events.add((InterstitialEvent) input.readMessage(InterstitialEvent.parser(), (ExtensionRegistryLite) o2));
                    } else if (!this.parseUnknownField(tag, input)) {
                        break;
                    }
                    tag = input.readTag();
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new RuntimeException(ex.setUnfinishedMessage(this));
            } catch (IOException ex) {
                throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
            }
            return InterstitialEventList.DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return InterstitialEventList.DEFAULT_INSTANCE;
        case GET_PARSER:
            if (InterstitialEventList.PARSER == null) {
                synchronized (InterstitialEventList.class) {
                    if (InterstitialEventList.PARSER == null) {
                        InterstitialEventList.PARSER = new DefaultInstanceBasedParser(InterstitialEventList.DEFAULT_INSTANCE);
                    }
                }
            }
            return InterstitialEventList.PARSER;
        // NEW_BUILDER also ends up here, so asking this message for a builder throws in this stub,
        // whereas a message that protoc generates for protobuf-lite answers NEW_BUILDER with a new
        // Builder.
        default:
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = this.unknownFields.getSerializedSize();
            for (final InterstitialEvent event : this.events) {
                size += CodedOutputStream.computeMessageSize(1, event);
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        for (final InterstitialEvent event : this.events) {
            output.writeMessage(1, event);
        }
        this.unknownFields.writeTo(output);
    }
}
