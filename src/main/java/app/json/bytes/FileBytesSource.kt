/*
 * Combines a byte source and chunked file reading in one type.
 */
package app.json.bytes

import app.storage.ByteSource

interface FileBytesSource : ByteSource, FileChunkReader
