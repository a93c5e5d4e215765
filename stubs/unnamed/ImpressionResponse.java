// Stand-in for AppBrain's ImpressionResponse message (the server's answer to an Impression), a
// protobuf-lite message written the way SelectorProto is. Field: settings 1; bit 0x1 of bitField0
// marks it as present.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ImpressionResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImpressionResponse DEFAULT_INSTANCE = new ImpressionResponse();
    public static volatile Parser PARSER;
    public int bitField0;
    public String settings = "";

    static {
        ImpressionResponse.DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImpressionResponse getDefaultInstance() {
        return ImpressionResponse.DEFAULT_INSTANCE;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 0x1) == 0x1;
    }

    public final String getSettings() {
        return this.settings;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
            return new ImpressionResponse();
        case IS_INITIALIZED:
            return ImpressionResponse.DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case VISIT: {
            final Visitor visitor = (Visitor) o;
            final ImpressionResponse other = (ImpressionResponse) o2;
            this.settings = visitor.visitString(hasSettings(), this.settings, other.hasSettings(), other.settings);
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
                    if (tag == 10) {
                        this.bitField0 |= 0x1;
                        this.settings = input.readString();
                    } else {
                        done = tag == 0 || !this.parseUnknownField(tag, input);
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new RuntimeException(ex.setUnfinishedMessage(this));
            } catch (IOException ex) {
                throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
            }
            return ImpressionResponse.DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return ImpressionResponse.DEFAULT_INSTANCE;
        case GET_PARSER:
            if (ImpressionResponse.PARSER == null) {
                synchronized (ImpressionResponse.class) {
                    if (ImpressionResponse.PARSER == null) {
                        ImpressionResponse.PARSER = new DefaultInstanceBasedParser(ImpressionResponse.DEFAULT_INSTANCE);
                    }
                }
            }
            return ImpressionResponse.PARSER;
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
        if (hasSettings()) {
            size += CodedOutputStream.computeStringSize(1, this.settings);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        if (hasSettings()) {
            output.writeString(1, this.settings);
        }
        this.unknownFields.writeTo(output);
    }
}
