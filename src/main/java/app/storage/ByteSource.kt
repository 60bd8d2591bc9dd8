package app.storage

/** Source of stored bytes. */
interface ByteSource
