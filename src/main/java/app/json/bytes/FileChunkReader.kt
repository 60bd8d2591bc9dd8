/*
 * Contract for splitting a file's content into a list of byte chunks.
 */
package app.json.bytes

import java.io.File

interface FileChunkReader {
    fun readFileChunks(file: File): List<ByteArray>
}
