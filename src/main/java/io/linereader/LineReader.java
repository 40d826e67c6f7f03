package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines of text from a stream.
 * A line ends with LF; a CR directly before the LF is not part of the line.
 */
public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;

    /**
     * Buffered data is stored in {@code buf}; the data in the range [pos, end) is buffered for
     * reading. If input ends inside an unterminated line, end is left at -1.
     * The buffer is null once the reader is closed.
     */
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified capacity and charset.
     *
     * @param in the {@code InputStream} to read data from.
     * @param capacity the capacity of the buffer.
     * @param charset the charset used to decode data.
     * @throws NullPointerException if {@code in} or {@code charset} is {@code null}.
     * @throws IllegalArgumentException if {@code capacity} is negative or the charset is not supported.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        // A null stream or charset fails at once instead of on the first read.
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only US-ASCII is accepted, which is why the decode below cannot hit
        // an unsupported encoding.
        if (!(charset.equals(StandardCharsets.US_ASCII))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;

        buf = new byte[capacity];
    }

    /**
     * Constructs a new {@code LineReader} with the specified charset and the default capacity.
     *
     * @param in the {@code InputStream} to read data from.
     * @param charset the charset used to decode data. Only one charset is supported.
     * @throws NullPointerException if {@code in} or {@code charset} is {@code null}.
     * @throws IllegalArgumentException if the charset is not supported.
     */
    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Closes this reader and the underlying stream.
     *
     * @throws IOException if an error occurs while closing the stream.
     */
    @Override public void close() throws IOException {
        // Locks on the stream so that close and readLine never interleave. A null buf marks the
        // reader closed, so a second close does nothing.
        synchronized (stream) {
            if (buf != null) {
                buf = null;
                stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // The buffer is refilled only when it is used up. Initially pos and end are both 0, so
            // the first call reads.
            if (pos >= end) {
                int len = buf.length;
                int read = stream.read(buf, 0, len);
                // End of input is signalled by EOFException, never by a null return.
                if (read == -1) {
                    // EOF reached while trying to read the line
                    throw new EOFException();
                }
                // Read new chunk into buffer
                pos = 0;
                end = read;
            }

            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    int lineEnd = i;
                    // i != pos keeps the CR check inside the current line. A CR in the previous
                    // chunk is stripped later by out.toString.
                    if (i != pos && buf[i - 1] == '\r'){
                        lineEnd = i - 1;
                    }
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Read line spans buffer chunks
            // Buffer will hold already read chunk data and (probably) new chunk data to process
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                // Strips a CR that ended the previous chunk when its LF arrived at the start of
                // the next one.
                @Override public String toString() {
                    int length = count;
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // LineReader already validated the encoding
                    }
                }
            };

            // Continue reading from buffer to build resulting string
            while (true) {
                // Write already read chunk data to output buffer
                int len = end - pos;
                // With no LF found, the whole remaining chunk belongs to the line.
                out.write(buf, pos, len);

                // Read new chunk data.
                end = -1;
                // end was set to -1 above. If this read throws or hits end of input, the next call
                // refills instead of rescanning bytes already copied to out.
                int read = stream.read(buf, 0, buf.length);
                // A partial line with no LF is dropped, and EOFException is thrown.
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;

                // Process new chunk data. The rest of the line can be split on new buffer boundary
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // An LF at the very start of the new chunk adds nothing more to the line.
                        if (i != pos) {
                            len = i - pos;
                            out.write(buf, pos, len);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
