/*
 * Serializes objects into the protobuf wire format by acting as the ObjectEncoderContext that
 * registered encoders write into. Each add call routes to encodeValue, encodeInt32 or encodeInt64,
 * which read the tag and integer encoding from the field's Protobuf property, write a varint key
 * and then the payload. Objects are looked up in objectEncoders, then valueEncoders, then checked
 * as enums, and finally handed to fallbackEncoder. Nested messages go through encodeNested, which
 * runs the encoder twice, first into a counting stream to learn the length prefix, so the out
 * field is swapped temporarily.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.fragment.app.p_2;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import com.google.firebase.encoders.proto.ProtoEnum;

import mapping.ActionMoveTypeMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A wire format serializer.
 */
public final class ProtoWriter implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Built from AtProtobuf configurations tagged 1 and 2 for the key and value of each map entry
     * written by MapEntryEncoder.
     */
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;

    public static final MapEntryEncoder mapEntryEncoder;

    /**
     * Not final because encodeNested points it at a CountingOutputStream during its measuring pass
     * and restores it afterwards.
     */
    public OutputStream out;
    public final Map<Class<?>, ObjectEncoder> objectEncoders;
    public final Map<Class<?>, ValueEncoder> valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    /**
     * One context reused for every ValueEncoder call; encodeValue resets its encoded, field and
     * skipDefault before each use.
     */
    public final ProtoValueEncoderContext valueEncoderContext = new ProtoValueEncoderContext(this);

    static {
        AtProtobuf keyBuilder = new AtProtobuf();
        keyBuilder.tag(1);
        HashMap keyProperties = p_2.u(Protobuf.class, keyBuilder.build());
        keyDescriptor = ActionMoveTypeMapper.descriptor("key", p_2.w(keyProperties));
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(2);
        HashMap valueProperties = p_2.u(Protobuf.class, valueBuilder.build());
        valueDescriptor = ActionMoveTypeMapper.descriptor("value", p_2.w(valueProperties));
        mapEntryEncoder = MapEntryEncoder.INSTANCE;
    }

    /**
     * The maps are stored as given; LogEventEncoder passes freshly copied ones.
     */
    public ProtoWriter(
            ByteArrayOutputStream out,
            Map<Class<?>, ObjectEncoder> objectEncoders,
            Map<Class<?>, ValueEncoder> valueEncoders,
            ObjectEncoder fallbackEncoder
    ) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws if the descriptor has no Protobuf property, so every encoded field needs a tag.
     */
    public static int getFieldNumber(FieldDescriptor field) {
        // Example: a field tagged 3 returns 3, which callers shift left three bits and combine
        // with a wire type.
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf.tag();
    }

    /**
     * Dispatches on obj's runtime type; skipDefault drops empty strings, zero numbers, false,
     * empty byte arrays and nested messages that encode to nothing, while collection and map
     * elements are always written.
     */
    public void encodeValue(FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {
        // Null is never written, whatever skipDefault says.
        if (obj == null) {
            return;
        }

        if (obj instanceof CharSequence) {
            CharSequence string = (CharSequence) obj;
            if (skipDefault && string.length() == 0) {
                return;
            }
            // The key is the tag shifted left three bits OR wire type 2, so tag 1 gives 0x0A; the
            // length counts UTF-8 bytes, not characters.
            this.writeVarint32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = string.toString().getBytes(UTF_8);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
        } else if (obj instanceof Collection<?>) {
            Collection<?> values = (Collection<?>) obj;
            // Each element repeats the same field tag; an empty collection writes nothing.
            for (Object value : values) {
                encodeValue(field, value, false);
            }
        } else if (obj instanceof Map<?, ?>) {
            Map<Object, Object> map = (Map<Object, Object>) obj;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                // Each entry becomes a length-delimited sub-message under the map field's tag.
                encodeNested(mapEntryEncoder, field, entry, false);
            }
        } else if (obj instanceof Double) {
            double number = (Double) obj;
            if (skipDefault && number == 0) {
                return;
            }
            // Wire type 1 is fixed 64-bit: tag 2 gives key 0x11 followed by eight little-endian
            // bytes.
            writeVarint32((getFieldNumber(field) << 3) | 1);
            out.write(ByteBuffer.allocate(Double.SIZE / Byte.SIZE).order(ByteOrder.LITTLE_ENDIAN).putDouble(number).array());
        } else if (obj instanceof Float) {
            float number = (Float) obj;
            if (skipDefault && number == 0) {
                return;
            }
            // Wire type 5 is fixed 32-bit, followed by four little-endian bytes.
            writeVarint32((getFieldNumber(field) << 3) | 5);
            out.write(ByteBuffer.allocate(Float.SIZE / Byte.SIZE).order(ByteOrder.LITTLE_ENDIAN).putFloat(number).array());
        } else if (obj instanceof Number) {
            // Remaining Number types such as Integer, Long and Short widen to long and use the
            // field's int encoding.
            encodeInt64(field, ((Number) obj).longValue(), skipDefault);
        } else if (obj instanceof Boolean) {
            encodeInt32(field, ((boolean) obj ? 1 : 0), skipDefault);
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            this.writeVarint32((getFieldNumber(field) << 3) | 2);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
        } else {
            // Lookup is by exact class, so a subclass of a registered type is not matched here and
            // falls through to the later checks.
            ObjectEncoder objectEncoder = objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, field, obj, skipDefault);
                return;
            }
            ValueEncoder encoder = valueEncoders.get(obj.getClass());
            if (encoder != null) {
                valueEncoderContext.encoded = false;
                valueEncoderContext.field = field;
                valueEncoderContext.skipDefault = skipDefault;
                encoder.encode(obj, valueEncoderContext);
                return;
            }
            if (obj instanceof ProtoEnum) {
                // Enums always skip their zero number, regardless of skipDefault.
                encodeInt32(field, ((ProtoEnum) obj).getNumber(), true);
            } else if (obj instanceof Enum<?>) {
                // Plain enums use ordinal, so reordering their constants changes the encoded
                // numbers.
                encodeInt32(field, ((Enum) obj).ordinal(), true);
            } else {
                // Reached only when nothing above matched; with UnsupportedTypeEncoder configured,
                // this throws during encodeNested's measuring pass.
                encodeNested(fallbackEncoder, field, obj, skipDefault);
            }
        }
    }

    public void encodeInt32(FieldDescriptor field, int number, boolean skipDefault)
            throws IOException {
        if (skipDefault && number == 0) {
            return;
        }
        Protobuf protoField = field.getProperty(Protobuf.class);
        if (protoField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        Protobuf protobuf = protoField;
        // Cases follow the declaration order of the intEncoding enum; an ordinal outside 0 to 2
        // writes nothing.
        switch (protobuf.intEncoding().ordinal()) {
            case 0:
                // plain varint
                writeVarint32(protobuf.tag() << 3);
                // A negative int goes out as is, and the unsigned shift in writeVarint32 makes -1
                // take five bytes.
                writeVarint32(number);
                break;
            case 1:
                // zigzag varint
                writeVarint32(protobuf.tag() << 3);
                // Doubling, then XOR with the sign mask, maps 0, -1, 1, -2 to 0, 1, 2, 3; for -2,
                // -4 ^ -1 gives 3.
                writeVarint32((number + number) ^ (number >> 31));
                break;
            case 2:
                // fixed 32-bit little endian
                writeVarint32((protobuf.tag() << 3) | 5);
                out.write(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).order(ByteOrder.LITTLE_ENDIAN).putInt(number).array());
                break;
        }
    }

    public void encodeInt64(FieldDescriptor field, long number, boolean skipDefault)
            throws IOException {
        if (skipDefault && number == 0) {
            return;
        }
        Protobuf protoField = field.getProperty(Protobuf.class);
        if (protoField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        Protobuf protobuf = protoField;
        switch (protobuf.intEncoding().ordinal()) {
            case 0:
                // plain varint
                writeVarint32(protobuf.tag() << 3);
                writeVarint64(number);
                break;
            case 1:
                // zigzag varint
                writeVarint32(protobuf.tag() << 3);
                // Same zigzag mapping over 64 bits; the shift by 63 gives all ones for negatives
                // and zero otherwise.
                writeVarint64((number + number) ^ (number >> 63));
                break;
            case 2:
                // fixed 64-bit little endian
                writeVarint32((protobuf.tag() << 3) | 1);
                out.write(ByteBuffer.allocate(Long.SIZE / Byte.SIZE).order(ByteOrder.LITTLE_ENDIAN).putLong(number).array());
                break;
        }
    }

    /**
     * The encoder must produce identical bytes on both runs, since the length measured by the
     * first run prefixes the bytes written by the second.
     */
    public void encodeNested(
            ObjectEncoder encoder, FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {
        long size;
        // First pass only measures the encoded length.
        try (final CountingOutputStream counter = new CountingOutputStream()) {
            final OutputStream originalOut = this.out;
            // Calls nested inside this pass swap the stream again and restore it, so inner lengths
            // are counted too; finally restores out even if the encoder throws.
            this.out = counter;
            try {
                encoder.encode(obj, this);
            } finally {
                this.out = originalOut;
            }
            size = counter.length;
        }

        // An empty sub-message is left out only when skipDefault is set; map entries pass false,
        // so they are always written.
        if (skipDefault && size == 0) {
            return;
        }

        this.writeVarint32((getFieldNumber(field) << 3) | 2);
        // Example: a 300-byte sub-message gets length bytes 0xAC 0x02.
        writeVarint64(size);
        encoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, low group first, setting the high bit on every byte but the last;
     * 150 writes 0x96 0x01.
     */
    public void writeVarint32(int n) throws IOException {
        while ((n & ~0x7F) != 0) {
            out.write((n & 0x7F) | 0x80);
            // The unsigned shift lets negative values end after five bytes; a signed shift would
            // keep them negative and never end the loop.
            n >>>= 7;
        }
        out.write(n & 0x7F);
    }

    public void writeVarint64(long n) throws IOException {
        while ((n & ~0x7FL) != 0) {
            // Casting to int is enough because only the low seven bits are kept each step;
            // negative longs take ten bytes.
            out.write((((int) n) & 0x7F) | 0x80);
            n >>>= 7;
        }
        out.write(((int) n) & 0x7F);
    }

    /**
     * The typed adds, like the Object, double and float adds through encodeValue, skip zero or
     * default values.
     */
    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long number) throws IOException {
        encodeInt64(field, number, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int number) throws IOException {
        encodeInt32(field, number, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean bool) throws IOException {
        encodeInt32(field, bool ? 1 : 0, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeValue(field, obj, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double number) throws IOException {
        encodeValue(field, number, true);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float number) throws IOException {
        encodeValue(field, number, true);
        return this;
    }

    /**
     * FieldDescriptor.of(name) carries no Protobuf property, so name-based adds throw
     * EncodingException once a value actually has to be written.
     */
    @Override
    public ObjectEncoderContext add(String name, Object obj) throws IOException {
        return add(FieldDescriptor.of(name), obj);
    }

    @Override
    public ObjectEncoderContext add(String name, double number) throws IOException {
        return add(FieldDescriptor.of(name), number);
    }

    @Override
    public ObjectEncoderContext add(String name, int number) throws IOException {
        return add(FieldDescriptor.of(name), number);
    }

    @Override
    public ObjectEncoderContext add(String name, long number) throws IOException {
        return add(FieldDescriptor.of(name), number);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean bool) throws IOException {
        return add(FieldDescriptor.of(name), bool);
    }

    /** Writes obj's fields into the current message. */
    @Override
    public ObjectEncoderContext inline(Object obj) throws IOException {
        if (obj == null) {
            return this;
        }
        // Unlike encodeValue, no value encoder or fallback is tried and no tag or length is
        // written; an unregistered class throws.
        ObjectEncoder encoder = objectEncoders.get(obj.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
        encoder.encode(obj, this);
        return this;
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        // Throws on every call; sub-messages are written through encodeNested instead.
        throw new EncodingException("nested() is not implemented for protobuf encoding.");
    }
}
