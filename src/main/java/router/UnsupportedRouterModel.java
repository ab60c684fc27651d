package router;

import base.Unit;
import app.devices.ui.Strings;

/**
 * Every operation except logout fails. logout returns Unit, so it never throws here.
 */
public final class UnsupportedRouterModel implements RouterApi {
    
    @Override
    public final Object authenticate(RouterCredentials credentials, continuations.Continuation continuation) throws RouterException2 {
        throw new RouterException2(Strings.text("This router model isn't supported yet."));
    }
    
    @Override
    public final Object blockDevice(String name, String mac, suspending.Continuation continuation) {
        // The signature declares no checked exception, so the shared UNSUPPORTED instance is
        // rethrown through sneakyThrow.
        try {
            throw UnsupportedModelException.UNSUPPORTED;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Object unblockDevice(String name, suspending.Continuation continuation) {
        try {
            throw UnsupportedModelException.UNSUPPORTED;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Object getBlockedDevices(suspending.Continuation continuation) throws UnsupportedModelException {
        throw UnsupportedModelException.UNSUPPORTED;
    }
    
    @Override
    public final Object fetchDeviceList(suspending.Continuation continuation) throws UnsupportedModelException {
        throw UnsupportedModelException.UNSUPPORTED;
    }
    
    @Override
    public final Object logout(continuations.Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
