/*
 * Splits a byte stream into US-ASCII lines through an 8192-byte buffer, where pos and end bound
 * the unread bytes. readLine first looks for a newline in the buffered bytes. If none is there, it
 * copies the remainder into a growing byte stream and keeps refilling until one appears. readLine
 * and close both lock on the wrapped stream, and close nulls the buffer, which readLine then
 * reports as closed. Reaching end of stream throws EOFException, so a final line without a newline
 * is not returned.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines ending in LF or CRLF from a stream.
 */
public final class LineReader implements Closeable {

    public final InputStream inputStream;

    public final Charset charset;

    public byte[] buffer;

    public int pos;

    public int end;

    /**
     * A null charset throws before the encoding check, and only StandardCharsets.US_ASCII
     * is accepted. Reading starts with pos == end == 0, so the first call fills the 8192-byte
     * buffer.
     */
    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (this.inputStream) {
            byte[] buf = this.buffer;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only when every buffered byte is used; a read of -1 here means nothing is
            // pending, so end of stream is reported.
            if (this.pos >= this.end) {
                int result = this.inputStream.read(buf, 0, buf.length);
                if (result == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = result;
            }
            for (int i = this.pos; i != this.end; i++) {
                if (this.buffer[i] == '\n') {
                    // Drops a CR just before the LF only when that CR lies within this line. For
                    // buffered bytes "ab\r\n" at pos 0, i is 3 and the line is "ab".
                    int lineEnd = (i == pos || this.buffer[i - 1] != '\r') ?
                            i : i - 1;
                    String res = new String(this.buffer, this.pos,
                            lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return res;
                }
            }
            class AnonymousOutputStream extends ByteArrayOutputStream {
                AnonymousOutputStream(int size) {
                    super(size);
                }

                @Override
                public String toString() {
                    // Here buf and count are ByteArrayOutputStream's own fields, shadowing the
                    // local buf above. For collected bytes "ab\r", count is 3 and length is 2;
                    // this covers a CR and LF that arrived in different reads.
                    int length = (count > 0 && buf[count - 1] == '\r') ?
                            count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        // US-ASCII was required by the constructor and is a standard charset, so
                        // its name always resolves.
                        throw new AssertionError(e);
                    }
                }
            }
            AnonymousOutputStream out = new AnonymousOutputStream(
                    (end - pos) + 80);
            while (true) {
                out.write(this.buffer, this.pos, this.end - this.pos);
                // Marks the buffer empty before the blocking read. If read throws, pos >= end
                // holds, so the next call refills instead of rereading stale bytes.
                this.end = -1;
                int result = this.inputStream.read(this.buffer, 0, this.buffer.length);
                // Reaching end of stream mid-line discards the bytes already gathered in out.
                if (result == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = result;
                int batchStart = this.pos;
                while (batchStart != this.end) {
                    if (this.buffer[batchStart] == '\n') {
                        break;
                    }
                    batchStart++;
                }
                if (batchStart < this.end) {
                    if (batchStart != this.pos) {
                        out.write(this.buffer, this.pos, batchStart - this.pos);
                    }
                    // The LF is consumed but not written to out; bytes after it stay buffered for
                    // the next call.
                    this.pos = batchStart + 1;
                    return out.toString();
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.inputStream) {
            // Later close calls find the buffer null and do nothing, so the stream is closed once.
            if (this.buffer != null) {
                this.buffer = null;
                this.inputStream.close();
            }
        }
    }
}
