package exception;

/**
 * A step taken in a state that does not allow it; code tells which step.
 */
public class StateException extends RuntimeException {

    public final int code;

    /**
     * Handlers can branch on the public code instead of parsing the message.
     */
    public StateException(String message, int code) {
        super(message);
        this.code = code;
    }
}
