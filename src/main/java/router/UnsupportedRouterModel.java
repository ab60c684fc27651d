/*
 * A RouterApi for router models that have no implementation. login fails with a
 * RouterErrorException carrying a localised message. blockDevice, unblockDevice, getBlockedMacs
 * and scan throw the shared UnsupportedModelException.UNSUPPORTED. logout completes at once with
 * Unit, and no method suspends.
 */
package router;

import kotlin.Unit;
import app.devices.ui.Strings;

public final class UnsupportedRouterModel implements RouterApi {
    
    @Override
    public final Object login(RouterCredentials credentials, kotlin.coroutines.Continuation continuation) throws RouterErrorException {
        throw new RouterErrorException(Strings.text("This router model isn't supported yet."));
    }
    
    @Override
    public final Object blockDevice(String mac, String name, kotlin.coroutines.Continuation continuation) {
        // blockDevice and unblockDevice do not declare the checked exception, so they rethrow it
        // through sneakyThrow. Callers still receive the UnsupportedModelException itself, not a
        // wrapper.
        try {
            throw UnsupportedModelException.UNSUPPORTED;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Object unblockDevice(String mac, kotlin.coroutines.Continuation continuation) {
        try {
            throw UnsupportedModelException.UNSUPPORTED;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Object getBlockedMacs(kotlin.coroutines.Continuation continuation) throws UnsupportedModelException {
        throw UnsupportedModelException.UNSUPPORTED;
    }
    
    @Override
    public final Object scan(kotlin.coroutines.Continuation continuation) throws UnsupportedModelException {
        throw UnsupportedModelException.UNSUPPORTED;
    }
    
    @Override
    public final Object logout(kotlin.coroutines.Continuation continuation) {
        // There is no session to end, so logout returns Unit immediately and never fails.
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
