package com.weldetec.purpleorder.data.remote

import com.google.gson.TypeAdapter
import te.JsonReader
import te.Session

/**
 * Reads values as strings, consuming a leading token of kind 3 first; always writes null.
 */
class EmptyTypeAdapter : TypeAdapter<String>() {
    override fun write(out: Session, value: String?) {
        out.nullValue()
    }

    override fun read(reder: JsonReader): String {
        // A token of kind 3 is consumed first, so the returned string always comes from the token
        // after it.
        if (reder.peek() == 3) reder.nextNull()
        return reder.nextString()
    }
}
