// Stand-in for the JSON encoder library's builder internals (its fields are private there): the
// encoders a JSON payload is written with, filled by a configurator.
package json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class JsonEncoderBuilder implements EncoderConfig<JsonEncoderBuilder> {
    public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder = (value, context) -> {
        throw new com.google.firebase.encoders.EncodingException(
                "Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues = false;

    @Override
    public <U> JsonEncoderBuilder registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    @Override
    public <U> JsonEncoderBuilder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }
}
