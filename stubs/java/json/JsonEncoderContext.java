// Stand-in for the JSON encoder library's internal encoding context (package-private there):
// writes values, and objects through their registered encoders, as JSON, by the library's public
// encoder (JsonDataEncoderBuilder).
package json;

import android.util.JsonWriter;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    private final Writer writer;
    private final JsonDataEncoderBuilder encoders = new JsonDataEncoderBuilder();

    @SuppressWarnings("unchecked")
    public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.writer = writer;
        objectEncoders.forEach((type, encoder) -> encoders.registerEncoder((Class<Object>) type, (ObjectEncoder<Object>) encoder));
        valueEncoders.forEach((type, encoder) -> encoders.registerEncoder((Class<Object>) type, (ValueEncoder<Object>) encoder));
        encoders.registerFallbackEncoder(fallbackEncoder).ignoreNullValues(ignoreNullValues);
    }

    /** Writes value: null, a string, number or boolean, a collection, a map, or an encoded object. */
    public JsonEncoderContext addValue(Object value) throws IOException {
        encoders.build().encode(value, writer);
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
