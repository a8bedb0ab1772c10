/*
 * Reads characters from a UTF-8 stream and records the line and column of each one, so a caller
 * can step back and read them again. read replays buffered characters while mark is behind the
 * newest one, and only otherwise reads the stream. skip moves mark back. readRest returns the text
 * from position through mark.
 */
package app.parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class BitReader {

    // marks[3] is the position before any token has started.
    public static final int[] marks = {0, 1, 64, -1};
    public int position = marks[3];
    public int mark = marks[0];
    public int[] lines = new int[marks[2]];
    public int[] columns = new int[marks[2]];
    private char[] buffer = new char[marks[2]];
    private int count;
    private int line;
    private int column;
    private boolean newLine;
    private final Reader in;

    public BitReader(InputStream is, int startLine, int startColumn) {
        in = new InputStreamReader(is, StandardCharsets.UTF_8);
        line = startLine;
        // Starts one column early because the first read adds one, so the first character lands on
        // startColumn.
        column = startColumn - marks[1];
    }

    public char read() throws IOException {
        // After skip has moved mark back, characters that are already buffered are returned again
        // without reading the stream.
        if (mark + marks[1] < count) {
            return buffer[++mark];
        }
        int c = in.read();
        if (c < marks[0]) {
            // At the end a token that has not started yet starts at the last character.
            if (position == marks[3]) {
                position = mark;
            }
            throw new IOException();
        }
        // The three arrays double together, for example from 64 slots to 128, so every buffered
        // index keeps its line and column.
        if (count == buffer.length) {
            buffer = Arrays.copyOf(buffer, count * 2);
            lines = Arrays.copyOf(lines, count * 2);
            columns = Arrays.copyOf(columns, count * 2);
        }
        // The line advances on the character after a newline, so the newline itself is recorded at
        // the end of its own line.
        if (newLine) {
            line++;
            column = marks[1];
        } else {
            column++;
        }
        newLine = c == '\n';
        buffer[count] = (char) c;
        lines[count] = line;
        columns[count] = column;
        mark = count++;
        return (char) c;
    }

    public void skip(int amount) {
        mark -= amount;
    }

    public String readRest() {
        // Both ends are included: with position 2 and mark 5 the length is 5 - 2 + 1, which gives
        // 4 characters.
        return new String(buffer, position, mark - position + marks[1]);
    }
}
