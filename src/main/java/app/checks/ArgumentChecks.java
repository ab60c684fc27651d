// Hands on to the `require` failure of androidx.compose.foundation.layout.RowScopeInstance.weight, as x.a_2: fail throws IllegalArgumentException.
package app.checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
