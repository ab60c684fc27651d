package H3;

/** kotlin.jvm.internal.Intrinsics under the name some decompiled files call it by. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
