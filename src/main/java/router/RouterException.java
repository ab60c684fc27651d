/*
 * Checked root of router errors; it carries only a message.
 */
package router;

/** Base class of the exceptions thrown while talking to a router. */
public class RouterException extends Exception {

    public RouterException(String message) {
        super(message);
    }
}
