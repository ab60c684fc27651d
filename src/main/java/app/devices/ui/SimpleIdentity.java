/*
 * Base class whose toString returns the string H3.w_2.a(getClass()).b() gives, checked non-null,
 * and whose hashCode hashes that string.
 */
package app.devices.ui;

public abstract class SimpleIdentity {
    /**
     * Final and set to 1, so both methods take their case 1 branch.
     */
    public final int mode = 1;

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 1:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                String simpleName = H3.w_2.a(getClass()).b();
                kotlin.jvm.internal.Intrinsics.checkNotNull(simpleName);
                return simpleName;
            default:
                return super.toString();
        }
    }
}
