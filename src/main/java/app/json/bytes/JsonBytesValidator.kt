/*
 * Passes bytes only when their UTF-8 text parses to a JSON object, returning ValidationResult(0).
 */
package app.json.bytes

import app.storage.ValidationResult
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/**
 * Converts JSON bytes into a ValidationResult.
 */
object JsonBytesValidator : (ByteArray) -> ValidationResult {
    override operator fun invoke(bytes: ByteArray): ValidationResult = try {
        // asJsonObject throws IllegalStateException when the top level is an array, primitive or
        // null, so only objects pass.
        JsonParser.parseString(bytes.toString(Charsets.UTF_8)).asJsonObject
        ValidationResult(0)
    } catch (e: IllegalStateException) {
        throw JsonParseException(e)
    } catch (e: ClassCastException) {
        throw JsonParseException(e)
    } catch (e: NumberFormatException) {
        throw JsonParseException(e)
    } catch (e: NullPointerException) {
        throw JsonParseException(e)
    }
}
