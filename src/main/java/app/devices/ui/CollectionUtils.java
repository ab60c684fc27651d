/*
 * Static helpers: seal calls h() on the builder, sets its g to true, and returns the builder when
 * f is above zero, else v3.b_2.h. listOf wraps one element in an immutable one-item list.
 */
package app.devices.ui;

import java.util.Collections;
import java.util.List;

public abstract class CollectionUtils {
    public static v3.b_2 seal(v3.b_2 builder) {
        builder.h();
        builder.g = true;
        if (builder.f > 0) {
            return builder;
        }
        return v3.b_2.h;
    }

    public static List listOf(Object element) {
        List singleton = Collections.singletonList(element);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleton, "singletonList(...)");
        return singleton;
    }
}
