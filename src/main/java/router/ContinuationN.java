/*
 * Suspension state for RouterClient2.fetchList that keeps a RouterInfoExtractor. Resuming records
 * the incoming value and calls fetchList again, with null first and itself as the continuation.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class ContinuationN extends Continuation {
    public final RouterClient2 client;
    public Object result;
    public int label;
    public RouterInfoExtractor extractorState;

    public ContinuationN(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }

    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, JSONException {
        this.result = object;
        // Sets bit 31 and keeps the step in the low 31 bits.
        this.label |= -2147483648;
        return this.client.fetchList(null, this);
    }
}
