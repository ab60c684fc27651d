/*
 * Holds the state of one suspended AsusMultiFilterClient.logout call. When resumed, it stores the
 * value, sets label's top bit and calls logout again, passing itself.
 */
package router;

public final class LogoutContinuation extends z3.c_2 {
    public Object result;
    public int label;
    public final AsusMultiFilterClient owner;

    public LogoutContinuation(AsusMultiFilterClient client, z3.c_2 completion) {
        super(completion);
        owner = client;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.logout(this);
    }
}
