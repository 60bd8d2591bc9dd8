package com.weldetec.purpleorder.data.remote

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads values as strings, consuming a leading null token first; always writes null.
 */
class EmptyTypeAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        out.nullValue()
    }

    override fun read(reder: JsonReader): String {
        // A null token is consumed and read as an empty string.
        if (reder.peek() == JsonToken.NULL) {
            reder.nextNull()
            return ""
        }
        return reder.nextString()
    }
}
