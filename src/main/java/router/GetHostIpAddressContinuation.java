/*
 * Carries HostFilterClient.getHostIpAddress across a pause: parser keeps a ClientXmlParser and
 * address keeps a string, since the null that k passes in place of the argument carries nothing.
 */
package router;

public final class GetHostIpAddressContinuation extends z3.c_2 {
    public Object input;
    public int label;
    public final HostFilterClient owner;
    public ClientXmlParser parser;
    public String address;

    public GetHostIpAddressContinuation(HostFilterClient client, z3.c_2 completion) {
        super(completion);
        owner = client;
    }

    /**
     * Keeps the resumed value in input and sets label's top bit. It then re-enters
     * getHostIpAddress with null and this object.
     */
    @Override
    public final Object k(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return owner.getHostIpAddress(null, this);
    }
}
