/*
 * A protobuf-lite message with three optional fields: int32 field 2 (firstValue), int32 field 3
 * (secondValue) and string field 4 (name). bitField0 records which fields are present.
 * dynamicMethod is the single entry point the protobuf runtime uses to create instances and
 * builders, merge, parse and get the parser. Setters are static and are reached through Builder,
 * which copies the message before each write. Size calculation and writeTo emit only the fields
 * whose presence bits are set, in field-number order, followed by any unknown fields kept during
 * parsing.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SelectorProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SelectorProto DEFAULT_INSTANCE = new SelectorProto();
    /**
     * Created lazily under GET_PARSER; volatile so the double-checked locking there publishes a
     * fully built parser to other threads.
     */
    public static volatile Parser PARSER;
    /**
     * Presence bits: 0x1 for firstValue, 0x2 for secondValue, 0x4 for name; a field is serialized
     * only when its bit is set.
     */
    public int bitField0;
    public int firstValue;
    public int secondValue;
    public String name;
    
    static {
        // The shared default instance is frozen once at class load; Builder copies it before any
        // write instead of changing it.
        SelectorProto.DEFAULT_INSTANCE.makeImmutable();
    }
    
    public SelectorProto()
    {
        super();
        // An absent name reads as the empty string rather than null.
        this.name = "";
    }
    
    public static void setSecondValue(final SelectorProto selectorProto, final int secondValue) {
        // The bit is set even for 0, so an explicit zero is still written out as field 3.
        selectorProto.bitField0 |= 0x2;
        selectorProto.secondValue = secondValue;
    }
    
    public static void setName(final SelectorProto selectorProto, final String name) {
        // Null is rejected before the presence bit is touched, so a failed call leaves the message
        // unchanged.
        if (name == null) {
            throw new NullPointerException();
        }
        selectorProto.bitField0 |= 0x4;
        selectorProto.name = name;
    }
    
    public static Builder newBuilder() {
        // The builder starts from the frozen default instance and copies it on its first write.
        return (Builder) SelectorProto.DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Parser parser() {
        return SelectorProto.DEFAULT_INSTANCE.getParserForType();
    }
    
    public static SelectorProto getDefaultInstance() {
        return SelectorProto.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
        default: {
            throw new UnsupportedOperationException();
        }
        case NEW_MUTABLE_INSTANCE: {
            return new SelectorProto();
        }
        case IS_INITIALIZED: {
            return SelectorProto.DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            return null;
        }
        case NEW_BUILDER: {
            return new Builder((byte)0);
        }
        case VISIT: {
            final Visitor visitor = (Visitor)o;
            final SelectorProto selectorProto = (SelectorProto)o2;
            // Each field is merged according to the visitor and both messages' presence bits; with
            // the merge visitor, the bits are then ORed so any field present in either message
            // stays present.
            this.firstValue = visitor.visitInt(this.hasFirstValue(), this.firstValue, selectorProto.hasFirstValue(), selectorProto.firstValue);
            this.secondValue = visitor.visitInt(this.hasSecondValue(), this.secondValue, selectorProto.hasSecondValue(), selectorProto.secondValue);
            this.name = visitor.visitString(this.hasName(), this.name, selectorProto.hasName(), selectorProto.name);
            if (visitor == MergeFromVisitor.INSTANCE) {
                this.bitField0 |= selectorProto.bitField0;
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            final CodedInputStream input = (CodedInputStream)o;
            boolean done = false;
            while (!done) {
                try {
                    // A tag is the field number shifted left by three, ORed with the wire type: 16
                    // is field 2 as a varint, 24 is field 3 as a varint, and 34 = 4*8+2 is field 4
                    // length-delimited.
                    final int tag = input.readTag();
                    // A zero tag means the input is exhausted, so control drops to done = true.
                    if (tag != 0) {
                        if (tag == 16) {
                            this.bitField0 |= 0x1;
                            this.firstValue = input.readInt32();
                            continue;
                        }
                        if (tag == 24) {
                            this.bitField0 |= 0x2;
                            this.secondValue = input.readInt32();
                            continue;
                        }
                        if (tag == 34) {
                            final String value = input.readString();
                            this.bitField0 |= 0x4;
                            this.name = value;
                            continue;
                        }
                        // parseUnknownField keeps tags this message does not know; when it returns
                        // false, parsing stops.
                        if (this.parseUnknownField(tag, input)) {
                            continue;
                        }
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException ex) {
                    // The partly filled message is attached to the error so callers can inspect
                    // what was read before the failure.
                    ex.setUnfinishedMessage(this);
                    throw new RuntimeException(ex);
                }
                catch (IOException ex2) {
                    // Plain I/O errors are converted to InvalidProtocolBufferException so callers
                    // see one error type, wrapped in RuntimeException.
                    final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2.getMessage());
                    ex3.setUnfinishedMessage(this);
                    throw new RuntimeException(ex3);
                }
            }
            // after merging, falls through to return the default instance
        }
        case GET_DEFAULT_INSTANCE: {
            return SelectorProto.DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            if (SelectorProto.PARSER == null) {
                // Double-checked locking: the second null test inside the lock stops two threads
                // from both creating a parser.
                synchronized (SelectorProto.class) {
                    if (SelectorProto.PARSER == null) {
                        SelectorProto.PARSER = new DefaultInstanceBasedParser(SelectorProto.DEFAULT_INSTANCE);
                    }
                }
            }
            return SelectorProto.PARSER;
        }
        }
    }
    
    @Deprecated
    public final boolean hasFirstValue() {
        return (this.bitField0 & 0x1) == 0x1;
    }
    
    public final boolean hasSecondValue() {
        return (this.bitField0 & 0x2) == 0x2;
    }
    
    public final boolean hasName() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; after the first call the cached value is returned
        // without looking at the fields again.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            // computeInt32Size counts the tag and the varint value, e.g. field 2 with value 5
            // takes 1 tag byte + 1 value byte = 2; negative values take 10 value bytes.
            size += CodedOutputStream.computeInt32Size(2, this.firstValue);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(3, this.secondValue);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += CodedOutputStream.computeStringSize(4, this.name);
        }
        final int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in the same order and under the same presence checks as
        // getSerializedSize, so the byte count written matches the computed size.
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.writeInt32(2, this.firstValue);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            codedOutputStream.writeInt32(3, this.secondValue);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            codedOutputStream.writeString(4, this.name);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
    
    /**
     * Every setter calls copyOnWrite first, so the shared default instance and any message already
     * built are not modified.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
    {
        public Builder() {
            super(SelectorProto.getDefaultInstance());
        }
        
        /**
         * Constructor used by the NEW_BUILDER case; the byte argument is ignored.
         */
        public Builder(final byte marker) {
            this();
        }
        
        public final Builder setSecondValue(final int secondValue) {
            // Copy before writing so the builder owns the instance it changes.
            this.copyOnWrite();
            SelectorProto.setSecondValue((SelectorProto)this.instance, secondValue);
            return this;
        }
        
        public final Builder setName(final String name) {
            this.copyOnWrite();
            SelectorProto.setName((SelectorProto)this.instance, name);
            return this;
        }
    }
}
