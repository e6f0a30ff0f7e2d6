package com.galvedex.android.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StreamUtil {
    private static final int BUFFER_SIZE = 8192;

    /**
     * Closes the stream, ignoring null and any IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            ZLog.verbose("Ignoring failure to close stream: " + e);
        }
    }

    /**
     * Copies everything from in to out and flushes out; neither stream is closed.
     *
     * @return the number of bytes copied
     */
    public static int copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int total = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            total += count;
        }
        out.flush();
        return total;
    }

    /**
     * Reads the rest of the stream as UTF-8 text; the stream is not closed. A read failure is
     * logged and gives null.
     */
    public static String readStringFromStream(InputStream in) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            copyStream(in, bytes);
        } catch (IOException e) {
            ZLog.error(e);
            return null;
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Writes the text as UTF-8 and flushes; the stream is not closed.
     */
    public static void writeStringToStream(OutputStream out, String str) throws IOException {
        out.write(str.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
