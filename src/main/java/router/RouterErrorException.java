/*
 * Not final, unlike RouterConnectException, so other router errors can extend it.
 */
package router;

/** A router error with a message for the user: a refusal, an unexpected reply, a missing page. */
public class RouterErrorException extends RouterException {

    public RouterErrorException(String message) {
        super(message);
    }
}
