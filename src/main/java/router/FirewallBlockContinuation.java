/*
 * Carries RouterFirewall.blockDevice across a pause: linkId and macAddress keep two strings and
 * result holds the resumed value, because the null arguments k passes on carry nothing of the
 * first call.
 */
package router;

public final class FirewallBlockContinuation extends z3.c_2 {
    public String linkId;
    public String macAddress;
    public Object result;
    public int label;
    public final RouterFirewall owner;

    public FirewallBlockContinuation(RouterFirewall session, z3.c_2 completion) {
        super(completion);
        owner = session;
    }

    /**
     * Stores the resumed value and sets label's top bit. It then re-enters blockDevice with null
     * arguments and this object.
     */
    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.blockDevice(null, null, this);
    }
}
