package ui;

import java.net.Inet4Address;

import app.devices.ui.IpAddressValidator;

/** Dotted IPv4 text: parse gives the address, or null when the text isn't one. */
public final class IpAddresses {
    private IpAddresses() {
    }

    public static Inet4Address parse(String text) {
        return IpAddressValidator.parseIp(text);
    }
}
