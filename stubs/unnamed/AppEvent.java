// Stand-in for AppBrain's AppEvent message, a protobuf-lite message written the way SelectorProto
// is. Fields: url 1, type 2 (UrlEventType), elapsedRealtime 3, timestamp 4, detail 5, extra 6,
// isFinal 7; bits 0x1 to 0x40 of bitField0 mark which are present.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AppEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AppEvent DEFAULT_INSTANCE = new AppEvent();
    public static volatile Parser PARSER;
    public int bitField0;
    public String url = "";
    public int type;
    public long elapsedRealtime;
    public long timestamp;
    public String detail = "";
    public String extra = "";
    public boolean isFinal;

    static {
        AppEvent.DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return (Builder) AppEvent.DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser parser() {
        return AppEvent.DEFAULT_INSTANCE.getParserForType();
    }

    public final boolean has(final int bit) {
        return (this.bitField0 & bit) == bit;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
            return new AppEvent();
        case IS_INITIALIZED:
            return AppEvent.DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            final Visitor visitor = (Visitor) o;
            final AppEvent other = (AppEvent) o2;
            this.url = visitor.visitString(has(0x1), this.url, other.has(0x1), other.url);
            this.type = visitor.visitInt(has(0x2), this.type, other.has(0x2), other.type);
            this.elapsedRealtime = visitor.visitLong(has(0x4), this.elapsedRealtime, other.has(0x4), other.elapsedRealtime);
            this.timestamp = visitor.visitLong(has(0x8), this.timestamp, other.has(0x8), other.timestamp);
            this.detail = visitor.visitString(has(0x10), this.detail, other.has(0x10), other.detail);
            this.extra = visitor.visitString(has(0x20), this.extra, other.has(0x20), other.extra);
            this.isFinal = visitor.visitBoolean(has(0x40), this.isFinal, other.has(0x40), other.isFinal);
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
                        this.url = input.readString();
                    } else if (tag == 16) {
                        final int value = input.readEnum();
                        if (UrlEventType.forNumber(value) == null) {
                            this.mergeVarintField(2, value);
                        } else {
                            this.bitField0 |= 0x2;
                            this.type = value;
                        }
                    } else if (tag == 24) {
                        this.bitField0 |= 0x4;
                        this.elapsedRealtime = input.readInt64();
                    } else if (tag == 32) {
                        this.bitField0 |= 0x8;
                        this.timestamp = input.readInt64();
                    } else if (tag == 42) {
                        this.bitField0 |= 0x10;
                        this.detail = input.readString();
                    } else if (tag == 50) {
                        this.bitField0 |= 0x20;
                        this.extra = input.readString();
                    } else if (tag == 56) {
                        this.bitField0 |= 0x40;
                        this.isFinal = input.readBool();
                    } else {
                        done = tag == 0 || !this.parseUnknownField(tag, input);
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new RuntimeException(ex.setUnfinishedMessage(this));
            } catch (IOException ex) {
                throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
            }
            return AppEvent.DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return AppEvent.DEFAULT_INSTANCE;
        case GET_PARSER:
            if (AppEvent.PARSER == null) {
                synchronized (AppEvent.class) {
                    if (AppEvent.PARSER == null) {
                        AppEvent.PARSER = new DefaultInstanceBasedParser(AppEvent.DEFAULT_INSTANCE);
                    }
                }
            }
            return AppEvent.PARSER;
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
        if (has(0x1)) {
            size += CodedOutputStream.computeStringSize(1, this.url);
        }
        if (has(0x2)) {
            size += CodedOutputStream.computeEnumSize(2, this.type);
        }
        if (has(0x4)) {
            size += CodedOutputStream.computeInt64Size(3, this.elapsedRealtime);
        }
        if (has(0x8)) {
            size += CodedOutputStream.computeInt64Size(4, this.timestamp);
        }
        if (has(0x10)) {
            size += CodedOutputStream.computeStringSize(5, this.detail);
        }
        if (has(0x20)) {
            size += CodedOutputStream.computeStringSize(6, this.extra);
        }
        if (has(0x40)) {
            size += CodedOutputStream.computeBoolSize(7, this.isFinal);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        if (has(0x1)) {
            output.writeString(1, this.url);
        }
        if (has(0x2)) {
            output.writeEnum(2, this.type);
        }
        if (has(0x4)) {
            output.writeInt64(3, this.elapsedRealtime);
        }
        if (has(0x8)) {
            output.writeInt64(4, this.timestamp);
        }
        if (has(0x10)) {
            output.writeString(5, this.detail);
        }
        if (has(0x20)) {
            output.writeString(6, this.extra);
        }
        if (has(0x40)) {
            output.writeBool(7, this.isFinal);
        }
        this.unknownFields.writeTo(output);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(AppEvent.DEFAULT_INSTANCE);
        }

        /** Copies the instance before a change, so a message already built is not changed. */
        public final AppEvent edit(final int bit) {
            this.copyOnWrite();
            final AppEvent event = (AppEvent) this.instance;
            event.bitField0 |= bit;
            return event;
        }

        public final Builder setUrl(final String url) {
            if (url == null) {
                throw new NullPointerException();
            }
            edit(0x1).url = url;
            return this;
        }

        public final Builder setType(final UrlEventType type) {
            edit(0x2).type = type.getNumber();
            return this;
        }

        public final Builder setElapsedRealtime(final long elapsedRealtime) {
            edit(0x4).elapsedRealtime = elapsedRealtime;
            return this;
        }

        public final Builder setTimestamp(final long timestamp) {
            edit(0x8).timestamp = timestamp;
            return this;
        }

        public final Builder setDetail(final String detail) {
            if (detail == null) {
                throw new NullPointerException();
            }
            edit(0x10).detail = detail;
            return this;
        }

        public final Builder setExtra(final String extra) {
            if (extra == null) {
                throw new NullPointerException();
            }
            edit(0x20).extra = extra;
            return this;
        }

        /**
         * Only ever sets isFinal to true and marks it present; a builder that protoc generates for
         * a lite bool field instead has a setter that takes either value and a method that clears
         * the field.
         */
        public final Builder markFinal() {
            edit(0x40).isFinal = true;
            return this;
        }
    }
}
