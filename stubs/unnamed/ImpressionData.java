// Stand-in for AppBrain's ImpressionData message (the offers an offer page was given), a
// protobuf-lite message written the way SelectorProto is. Fields: token 1, appId 2 and appValue 3
// (repeated, one value for each id); bit 0x1 of bitField0 marks the token as present.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ImpressionData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImpressionData DEFAULT_INSTANCE = new ImpressionData();
    public static volatile Parser PARSER;
    public int bitField0;
    public String token = "";
    public Internal.ProtobufList<String> appIds = emptyProtobufList();
    public Internal.ProtobufList<String> appValues = emptyProtobufList();

    static {
        ImpressionData.DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImpressionData parseFrom(final InputStream input) throws IOException {
        return (ImpressionData) GeneratedMessageLite.parseFrom(ImpressionData.DEFAULT_INSTANCE, input);
    }

    public final String getToken() {
        return this.token;
    }

    public final int getAppCount() {
        return this.appIds.size();
    }

    public final String getAppId(final int index) {
        return this.appIds.get(index);
    }

    public final String getAppValue(final int index) {
        return this.appValues.get(index);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
            return new ImpressionData();
        case IS_INITIALIZED:
            return ImpressionData.DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            this.appIds.makeImmutable();
            this.appValues.makeImmutable();
            return null;
        case VISIT: {
            final Visitor visitor = (Visitor) o;
            final ImpressionData other = (ImpressionData) o2;
            final boolean hasToken = (this.bitField0 & 0x1) == 0x1;
            this.token = visitor.visitString(hasToken, this.token, (other.bitField0 & 0x1) == 0x1, other.token);
            this.appIds = visitor.visitList(this.appIds, other.appIds);
            this.appValues = visitor.visitList(this.appValues, other.appValues);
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
                        this.token = input.readString();
                    } else if (tag == 18) {
                        if (!this.appIds.isModifiable()) {
                            this.appIds = mutableCopy(this.appIds);
                        }
                        this.appIds.add(input.readString());
                    } else if (tag == 26) {
                        if (!this.appValues.isModifiable()) {
                            this.appValues = mutableCopy(this.appValues);
                        }
                        this.appValues.add(input.readString());
                    } else {
                        done = tag == 0 || !this.parseUnknownField(tag, input);
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new RuntimeException(ex.setUnfinishedMessage(this));
            } catch (IOException ex) {
                throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
            }
            return ImpressionData.DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return ImpressionData.DEFAULT_INSTANCE;
        case GET_PARSER:
            if (ImpressionData.PARSER == null) {
                synchronized (ImpressionData.class) {
                    if (ImpressionData.PARSER == null) {
                        ImpressionData.PARSER = new DefaultInstanceBasedParser(ImpressionData.DEFAULT_INSTANCE);
                    }
                }
            }
            return ImpressionData.PARSER;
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
        size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            size += CodedOutputStream.computeStringSize(1, this.token);
        }
        for (final String appId : this.appIds) {
            size += CodedOutputStream.computeStringSize(2, appId);
        }
        for (final String appValue : this.appValues) {
            size += CodedOutputStream.computeStringSize(3, appValue);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeString(1, this.token);
        }
        for (final String appId : this.appIds) {
            output.writeString(2, appId);
        }
        for (final String appValue : this.appValues) {
            output.writeString(3, appValue);
        }
        this.unknownFields.writeTo(output);
    }
}
