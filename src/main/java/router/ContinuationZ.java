/*
 * Saves a name, an XmlTagExtractor and an extra slot while RouterClient2.fetchDeviceList is
 * suspended. Resuming stores the incoming value in result, not in extra, and calls fetchDeviceList
 * with itself.
 */
package router;

import org.json.JSONException;

import continuations.Continuation;

public final class ContinuationZ extends Continuation {
    public Object result;
    public Object extra;
    public int label;
    public String name;
    public XmlTagExtractor extractor;
    public final RouterClient2 client;
    
    public ContinuationZ(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws LoginRejectedException, RouterErrorException, AuthExpiredException, JSONException {
        this.result = object;
        // Bit 31 is set without touching bits 0 to 30, which hold the step.
        this.label |= -2147483648;
        return this.client.fetchDeviceList(this);
    }
}
