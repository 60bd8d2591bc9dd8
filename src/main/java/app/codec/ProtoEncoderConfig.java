/*
 * Collects the encoders that a protobuf payload is written with, keyed by the class each one
 * handles. A configurator registers them through the two registerEncoder overloads, and each call
 * returns this so registrations can be chained.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

/** The encoders a protobuf payload is written with, filled by a configurator. */
public final class ProtoEncoderConfig implements EncoderConfig<ProtoEncoderConfig> {
    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    /**
     * Starts as UnsupportedTypeEncoder.INSTANCE and is not changed by either registerEncoder
     * overload.
     */
    public UnsupportedTypeEncoder fallbackEncoder = UnsupportedTypeEncoder.INSTANCE;

    @Override
    public <U> ProtoEncoderConfig registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        objectEncoders.put(type, encoder);
        // Removing the type from the other map keeps each class in only one map, so the last
        // registration for a class wins (a value encoder registered after an object encoder
        // replaces it).
        valueEncoders.remove(type);
        return this;
    }

    @Override
    public <U> ProtoEncoderConfig registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }
}
