package router;

public final class DeviceReport {
    public final String name;
    public final G3.c_2 info;
    public final kotlin.jvm.functions.Function2 detail;

    public DeviceReport(String name, G3.c_2 info, kotlin.jvm.functions.Function2 detail) {
        this.name = name;
        this.info = info;
        this.detail = detail;
    }
}
