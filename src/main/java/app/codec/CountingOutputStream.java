package app.codec;

import java.io.OutputStream;

/** Discards what is written and counts the bytes in length. */
public final class CountingOutputStream extends OutputStream {
    public long length = 0;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] bytes) {
        length += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        length += len;
    }
}
