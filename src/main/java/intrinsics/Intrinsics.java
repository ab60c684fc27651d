// Hands on to kotlin.jvm.internal.Intrinsics under the name these files use (the members are H3.Intrinsics').
package intrinsics;

public final class Intrinsics extends H3.Intrinsics {
    private Intrinsics() {
    }
}
