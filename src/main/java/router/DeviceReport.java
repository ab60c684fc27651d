/*
 * Keeps a name with a one-argument and a two-argument function as given; nothing here calls either
 * function.
 */
package router;

import kotlin.jvm.functions.Function1;

public final class DeviceReport {
    public final String name;
    public final Function1 info;
    public final kotlin.jvm.functions.Function2 detail;

    public DeviceReport(String name, Function1 info, kotlin.jvm.functions.Function2 detail) {
        this.name = name;
        this.info = info;
        this.detail = detail;
    }
}
