/*
 * Router error for a model without support; UNSUPPORTED is one shared instance built at class load
 * with its message from Strings.get.
 */
package router;

import app.devices.ui.Strings;

public final class UnsupportedModelException extends RouterException {
    public static final UnsupportedModelException UNSUPPORTED = new UnsupportedModelException(
            Strings.get("This router model isn't supported yet."));

    // ------ Construction -----

    public UnsupportedModelException(String message) {
        super(message);
    }
}
