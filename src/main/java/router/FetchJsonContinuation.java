/*
 * Resumes RouterClient.fetchJson: k stores the resumed value in result, sets label's top bit and
 * calls fetchJson with nulls, 0L and this frame. The resumed call's inputs can therefore come only
 * from this frame.
 */
package router;

import z3.c_2;

public final class FetchJsonContinuation extends c_2 {
    public int label;
    public final RouterClient owner;
    public Object result;

    public FetchJsonContinuation(RouterClient routerClient, c_2 continuation) {
        super(continuation);
        this.owner = routerClient;
    }

    @Override
    public final Object k(Object $result) throws LoginRejectedException, RequestFailedException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchJson(null, null, null, null, null, null, 0L, this);
    }
}
