package fileutil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads small text files. */
public final class FileContents {
    private FileContents() {
    }

    /** The text of file name in directory dir; "" when it cannot be read. */
    public static String read(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
