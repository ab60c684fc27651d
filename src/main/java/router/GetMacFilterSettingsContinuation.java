/*
 * Carries RouterFirewall.getMacFilterSettings across a pause: token keeps a RouterInfoExtractor
 * and input holds the resumed value. A RouterErrorException from the re-entered call passes out of
 * k.
 */
package router;

public final class GetMacFilterSettingsContinuation extends z3.c_2 {
    public Object input;
    public int label;
    public final RouterFirewall owner;
    public RouterInfoExtractor token;

    public GetMacFilterSettingsContinuation(RouterFirewall session, z3.c_2 completion) {
        super(completion);
        owner = session;
    }

    /**
     * Keeps the resumed value in input, sets label's top bit, and re-enters getMacFilterSettings
     * with this object.
     */
    @Override
    public final Object k(Object obj) throws RouterErrorException {
        this.input = obj;
        this.label |= 0x80000000;
        return owner.getMacFilterSettings(this);
    }
}
