package router;

public final class DeviceReport {
    public final String name;
    public final G3.c_2 info;
    public final G3.e_2 detail;

    public DeviceReport(String name, G3.c_2 info, G3.e_2 detail) {
        this.name = name;
        this.info = info;
        this.detail = detail;
    }
}
