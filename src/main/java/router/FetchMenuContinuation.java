/*
 * Carries RouterFirewall.fetchMenu across a pause: input gets the resumed value and status keeps a
 * string, since the nulls that k passes to fetchMenu carry nothing.
 */
package router;

public final class FetchMenuContinuation extends z3.c_2 {
    public Object input;
    public String status;
    public int label;
    public final RouterFirewall owner;

    public FetchMenuContinuation(RouterFirewall session, z3.c_2 completion) {
        super(completion);
        owner = session;
    }

    /**
     * Keeps the resumed value in input, sets label's top bit, and re-enters fetchMenu with nulls
     * and this object.
     */
    @Override
    public final Object k(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return owner.fetchMenu(null, null, this);
    }
}
