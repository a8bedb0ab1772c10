package app.writer;

/** A custom JSON writer class; annotations name implementations of it. */
public interface Serializer {
}
