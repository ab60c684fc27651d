/*
 * A final subclass of RouterException that only passes its message on.
 */
package router;

/** The router could not be reached: no connection, a timeout, or a broken reply. */
public final class RouterConnectException extends RouterException {

    public RouterConnectException(String message) {
        super(message);
    }
}
