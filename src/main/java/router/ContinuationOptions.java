/*
 * Holds a name, an XmlTagExtractor, a value string and a flag while RouterClient2.setNetgearBlock
 * is suspended. Resuming calls setNetgearBlock with null, false and itself as the continuation.
 */
package router;

import continuations.Continuation;

public final class ContinuationOptions extends Continuation {
    public Object result;
    public int label;
    public String name;
    public XmlTagExtractor extractor;
    public String value;
    public boolean flag;
    public final RouterClient2 client;
    
    public ContinuationOptions(RouterClient2 routerClient, Continuation continuation) {
        super(continuation);
        this.client = routerClient;
    }
    
    @Override
    public final Object invokeSuspend(Object object) throws RouterErrorException {
        this.result = object;
        // The low 31 bits keep the step, and only bit 31 is forced on.
        this.label |= -2147483648;
        return this.client.setNetgearBlock(null, false, this);
    }
}
