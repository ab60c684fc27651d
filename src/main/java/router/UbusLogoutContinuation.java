/*
 * Carries UbusClient.logout across a pause. It keeps no arguments, only result and label, because
 * logout takes nothing but this frame.
 */
package router;

public final class UbusLogoutContinuation extends z3.c_2 {
    public Object result;
    public int label;
    public final UbusClient owner;

    public UbusLogoutContinuation(UbusClient client, z3.c_2 completion) {
        super(completion);
        owner = client;
    }

    /**
     * Stores the resumed value, sets label's top bit, and re-enters UbusClient.logout with this
     * object.
     */
    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.logout(this);
    }
}
