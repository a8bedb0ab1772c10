package com.bumptech.glide;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A request worker that sends a record for a key; lastToastMessage holds the last message shown to the user.
 * readUtf8 reads a whole stream as UTF-8 text.
 */
public abstract class RecordSender {
    public static String lastToastMessage;

    /** Sends the record for key; null when it was not accepted. */
    public abstract Object sendRecord(Object arg, Context context, String key);

    public static String readUtf8(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
