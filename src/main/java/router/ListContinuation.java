/*
 * Holds the state of one suspended AsusMultiFilterClient.getClientList call, including a pending
 * value and an entries list. When resumed, it calls getClientList again, passing itself.
 */
package router;

import java.util.List;

public final class ListContinuation extends z3.c_2 {
    public Object pending;
    public List entries;
    public Object input;
    public int label;
    public final AsusMultiFilterClient owner;

    public ListContinuation(AsusMultiFilterClient client, z3.c_2 completion) {
        super(completion);
        owner = client;
    }

    @Override
    public final Object k(Object obj) throws LoginRejectedException, RouterErrorException {
        this.input = obj;
        this.label |= 0x80000000;
        return owner.getClientList(this);
    }
}
