/*
 * Carries UbusClient.getConnectedDevices across a pause: input and response keep two JSONObjects,
 * reply keeps a RouterInfoExtractor and result holds the resumed value, so the resumed call finds
 * them all here.
 */
package router;

import org.json.JSONObject;

public final class GetConnectedDevicesContinuation extends z3.c_2 {
    public JSONObject input;
    public JSONObject response;
    public RouterInfoExtractor reply;
    public Object result;
    public int label;
    public final UbusClient owner;

    public GetConnectedDevicesContinuation(UbusClient client, z3.c_2 completion) {
        super(completion);
        owner = client;
    }

    /**
     * Stores the resumed value and sets label's top bit. It then re-enters getConnectedDevices
     * with this object, whose fields hold the saved state.
     */
    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.getConnectedDevices(this);
    }
}
