package rum.context

import storage.EventBatchWriter

/** Serializes an event and writes it with the given batch writer. */
interface DataWriter {
    fun write(writer: EventBatchWriter, element: Any): Boolean
}
