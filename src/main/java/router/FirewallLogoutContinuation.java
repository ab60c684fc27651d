/*
 * Carries RouterFirewall.logout across a pause. The frame saves no arguments, only result and
 * label, since logout takes nothing besides this frame.
 */
package router;

public final class FirewallLogoutContinuation extends z3.c_2 {
    public Object result;
    public int label;
    public final RouterFirewall owner;

    public FirewallLogoutContinuation(RouterFirewall session, z3.c_2 completion) {
        super(completion);
        owner = session;
    }

    /**
     * Stores the resumed value, sets label's top bit, and re-enters RouterFirewall.logout with
     * this object.
     */
    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.logout(this);
    }
}
