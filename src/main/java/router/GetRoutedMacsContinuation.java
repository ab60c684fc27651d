/*
 * Carries RouterFirewall.getRoutedMacs across a pause with only result and label to keep. A
 * RouterErrorException from the re-entered call passes out of k unchanged.
 */
package router;

public final class GetRoutedMacsContinuation extends z3.c_2 {
    public Object result;
    public int label;
    public final RouterFirewall owner;

    public GetRoutedMacsContinuation(RouterFirewall session, z3.c_2 completion) {
        super(completion);
        owner = session;
    }

    /**
     * Stores the resumed value, sets label's top bit, and re-enters getRoutedMacs with this
     * object.
     */
    @Override
    public final Object k(Object obj) throws RouterErrorException {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.getRoutedMacs(this);
    }
}
