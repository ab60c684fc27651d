/*
 * Coroutine body that looks up a host's canonical name and stores it in the shared map it was
 * given, keyed by the original host string. invoke builds a fresh instance through create and runs
 * it at once. invokeSuspend performs the lookup, which blocks the running thread. Any thrown error
 * is turned into a failure value, so lookup errors end quietly with nothing cached.
 */
package app.bonjour;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;

public final class HostnameResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String host;
    public final ConcurrentHashMap cache;

    public HostnameResolver(String host, ConcurrentHashMap cache, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HostnameResolver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        HostnameResolver resolver = new HostnameResolver(host, cache, continuation);
        resolver.scope = scope;
        return resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure before the lookup starts.
        ResultKt.throwOnFailure(result);
        Object canonicalHostName;
        try {
            canonicalHostName = InetAddress.getByName(host).getCanonicalHostName();
        } catch (Throwable e) {
            canonicalHostName = ResultKt.createFailure(e);
        }
        boolean failed = canonicalHostName instanceof Result.Failure;
        Unit unit = null;
        String hostname = (String) (failed ? null : canonicalHostName);
        if (hostname != null) {
            // A canonical name equal to the input means no reverse lookup result
            if (hostname.equals(host)) {
                hostname = null;
            }
            if (hostname != null) {
                cache.put(host, hostname);
                unit = Unit.INSTANCE;
            }
        }
        // Returns Unit.INSTANCE only when a name was cached. Returns null after a failed lookup or
        // when the name equals host.
        return unit;
    }
}
