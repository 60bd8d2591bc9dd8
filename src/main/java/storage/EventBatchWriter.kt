package storage

/** Writes one serialized event into the current batch. */
interface EventBatchWriter {
    fun write(event: ByteArray): Boolean
}
