/*
 * Carries NetworkScanner.scanDevices across a pause with only result and label, since scanDevices
 * takes nothing but this frame.
 */
package router;

public final class ScanDevicesContinuation extends z3.c_2 {
    public Object result;
    public int label;
    public final NetworkScanner owner;

    public ScanDevicesContinuation(NetworkScanner scanner, z3.c_2 completion) {
        super(completion);
        owner = scanner;
    }

    /**
     * Stores the resumed value, sets label's top bit, and re-enters scanDevices with this object.
     */
    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.scanDevices(this);
    }
}
