// Hands on to the `require` failure of androidx.compose.foundation.layout.RowScopeInstance.weight: a throws IllegalArgumentException.
package x;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
