/*
 * Carries one AsusMultiFilterClient.unblockDevice call across a resumption: address, the resume
 * point in label and the value it resumes with.
 */
package router;

public final class AsusUnblockContinuation extends z3.c_2 {
    public String address;
    public Object input;
    public int label;
    public final AsusMultiFilterClient owner;

    public AsusUnblockContinuation(AsusMultiFilterClient client, z3.c_2 completion) {
        super(completion);
        owner = client;
    }

    /**
     * Keeps the resumed value in input and sets label's top bit. It then re-enters unblockDevice
     * with null and this object.
     */
    @Override
    public final Object k(Object obj) {
        this.input = obj;
        // 0x80000000 is the same top bit as -2147483648 in the other frames; OR keeps the resume
        // point in the low bits.
        this.label |= 0x80000000;
        return owner.unblockDevice(null, this);
    }
}
