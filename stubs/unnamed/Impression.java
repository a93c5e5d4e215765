// Stand-in for AppBrain's Impression message (what an offer page reports to AppBrain's server), a
// protobuf-lite message written the way SelectorProto is. Fields: token 1, appId 2 (repeated),
// filteredCount 3, visibleIndex 4, showDuration 5, closed 6; bits 0x1, 0x4 to 0x20 of bitField0
// mark which single fields are present.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Each single field is written, and counted in getSerializedSize, only when its presence bit is
 * set, while every entry of appIds goes out as its own field-2 string. The size is computed once
 * and kept. Builder setters copy the instance before changing it and set the field's bit as they
 * write it.
 */
public final class Impression extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Impression DEFAULT_INSTANCE = new Impression();
    public static volatile Parser PARSER;
    public int bitField0;
    public String token = "";
    public Internal.ProtobufList<String> appIds = emptyProtobufList();
    public int filteredCount;
    public int visibleIndex;
    public long showDuration;
    public boolean closed;

    static {
        Impression.DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return (Builder) Impression.DEFAULT_INSTANCE.toBuilder();
    }

    public final boolean has(final int bit) {
        return (this.bitField0 & bit) == bit;
    }

    public final boolean hasToken() {
        return has(0x1);
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean hasVisibleIndex() {
        return has(0x8);
    }

    public final int getVisibleIndex() {
        return this.visibleIndex;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
            return new Impression();
        case IS_INITIALIZED:
            return Impression.DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
            this.appIds.makeImmutable();
            return null;
        case NEW_BUILDER:
            return new Builder();
        case VISIT: {
            final Visitor visitor = (Visitor) o;
            final Impression other = (Impression) o2;
            this.token = visitor.visitString(has(0x1), this.token, other.has(0x1), other.token);
            this.appIds = visitor.visitList(this.appIds, other.appIds);
            this.filteredCount = visitor.visitInt(has(0x4), this.filteredCount, other.has(0x4), other.filteredCount);
            this.visibleIndex = visitor.visitInt(has(0x8), this.visibleIndex, other.has(0x8), other.visibleIndex);
            this.showDuration = visitor.visitLong(has(0x10), this.showDuration, other.has(0x10), other.showDuration);
            this.closed = visitor.visitBoolean(has(0x20), this.closed, other.has(0x20), other.closed);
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
                    } else if (tag == 24) {
                        this.bitField0 |= 0x4;
                        this.filteredCount = input.readInt32();
                    } else if (tag == 32) {
                        this.bitField0 |= 0x8;
                        this.visibleIndex = input.readInt32();
                    } else if (tag == 40) {
                        this.bitField0 |= 0x10;
                        this.showDuration = input.readInt64();
                    } else if (tag == 48) {
                        this.bitField0 |= 0x20;
                        this.closed = input.readBool();
                    } else {
                        done = tag == 0 || !this.parseUnknownField(tag, input);
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new RuntimeException(ex.setUnfinishedMessage(this));
            } catch (IOException ex) {
                throw new RuntimeException(new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
            }
            return Impression.DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE:
            return Impression.DEFAULT_INSTANCE;
        case GET_PARSER:
            if (Impression.PARSER == null) {
                synchronized (Impression.class) {
                    if (Impression.PARSER == null) {
                        Impression.PARSER = new DefaultInstanceBasedParser(Impression.DEFAULT_INSTANCE);
                    }
                }
            }
            return Impression.PARSER;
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
            size += CodedOutputStream.computeStringSize(1, this.token);
        }
        for (final String appId : this.appIds) {
            size += CodedOutputStream.computeStringSize(2, appId);
        }
        if (has(0x4)) {
            size += CodedOutputStream.computeInt32Size(3, this.filteredCount);
        }
        if (has(0x8)) {
            size += CodedOutputStream.computeInt32Size(4, this.visibleIndex);
        }
        if (has(0x10)) {
            size += CodedOutputStream.computeInt64Size(5, this.showDuration);
        }
        if (has(0x20)) {
            size += CodedOutputStream.computeBoolSize(6, this.closed);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        if (has(0x1)) {
            output.writeString(1, this.token);
        }
        for (final String appId : this.appIds) {
            output.writeString(2, appId);
        }
        if (has(0x4)) {
            output.writeInt32(3, this.filteredCount);
        }
        if (has(0x8)) {
            output.writeInt32(4, this.visibleIndex);
        }
        if (has(0x10)) {
            output.writeInt64(5, this.showDuration);
        }
        if (has(0x20)) {
            output.writeBool(6, this.closed);
        }
        this.unknownFields.writeTo(output);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(Impression.DEFAULT_INSTANCE);
        }

        /** Copies the instance before a change, so a message already built is not changed. */
        public final Impression edit(final int bit) {
            this.copyOnWrite();
            final Impression impression = (Impression) this.instance;
            impression.bitField0 |= bit;
            return impression;
        }

        public final boolean hasToken() {
            return ((Impression) this.instance).hasToken();
        }

        public final String getToken() {
            return ((Impression) this.instance).getToken();
        }

        public final Builder setToken(final String token) {
            if (token == null) {
                throw new NullPointerException();
            }
            edit(0x1).token = token;
            return this;
        }

        public final Builder addAppId(final String appId) {
            if (appId == null) {
                throw new NullPointerException();
            }
            final Impression impression = edit(0);
            if (!impression.appIds.isModifiable()) {
                impression.appIds = mutableCopy(impression.appIds);
            }
            impression.appIds.add(appId);
            return this;
        }

        public final Builder addAllAppIds(final Iterable<String> appIds) {
            for (final String appId : appIds) {
                addAppId(appId);
            }
            return this;
        }

        public final Builder setFilteredCount(final int filteredCount) {
            edit(0x4).filteredCount = filteredCount;
            return this;
        }

        public final boolean hasVisibleIndex() {
            return ((Impression) this.instance).hasVisibleIndex();
        }

        public final int getVisibleIndex() {
            return ((Impression) this.instance).getVisibleIndex();
        }

        public final Builder setVisibleIndex(final int visibleIndex) {
            edit(0x8).visibleIndex = visibleIndex;
            return this;
        }

        public final Builder setShowDuration(final long showDuration) {
            edit(0x10).showDuration = showDuration;
            return this;
        }

        public final Builder setClosed() {
            edit(0x20).closed = true;
            return this;
        }
    }
}
