/*
 * Ignores its input and always returns the bytes of an empty JSON object.
 */
package app.json.bytes

import com.google.gson.JsonObject

object EmptyJsonSerializer : (ByteArray) -> ByteArray {
    override operator fun invoke(value: ByteArray): ByteArray = JsonObject().toString().toByteArray()
}
