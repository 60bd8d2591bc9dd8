/*
 * Lets a value encoder write its single value through ProtoWriter under the current field. Before
 * handing the context to an encoder, the caller sets field and skipDefault. Each add overload
 * passes both on to the matching ProtoWriter method.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The value-encoder side of ProtoWriter: the one value a value encoder adds is written under
 * field, once.
 */
public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final ProtoWriter writer;
    /**
     * Once an add has been called this stays true, and nothing here resets it, so a context serves
     * one value.
     */
    public boolean encoded = false;
    /**
     * Passed unchanged to every ProtoWriter call.
     */
    public boolean skipDefault = false;
    public FieldDescriptor field;

    public ProtoValueEncoderContext(ProtoWriter writer) {
        this.writer = writer;
    }

    private void checkNotUsed() {
        // A second add of any type throws EncodingException. encoded is set before the write, so
        // an add whose write throws still uses up the context.
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        checkNotUsed();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        checkNotUsed();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        checkNotUsed();
        writer.encodeInt32(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        checkNotUsed();
        writer.encodeInt64(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        // Booleans go out as int32 under the same field: true as 1, false as 0.
        writer.encodeInt32(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        checkNotUsed();
        writer.encodeValue(field, value, skipDefault);
        return this;
    }
}
