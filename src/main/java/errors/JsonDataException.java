package errors;

/**
 * A server reply that reports an error in its own text; the message is the one to show.
 */
public class JsonDataException extends RuntimeException {
    public JsonDataException(String message) {
        super(message);
    }
}
