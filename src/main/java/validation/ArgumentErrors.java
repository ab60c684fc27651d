// The `require` failure of androidx.compose.foundation.layout.RowScopeInstance.weight: raise throws IllegalArgumentException.
package validation;

public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        // Always throws, so a call to raise never returns; message becomes the exception's
        // message.
        throw new IllegalArgumentException(message);
    }
}
