package router;

/** A router error with a message for the user: a refusal, an unexpected reply, a missing page. */
public class RouterException2 extends RouterException {

    public RouterException2(String message) {
        super(message);
    }
}
