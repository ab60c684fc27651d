package app.devices;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.MutableState;

/**
 * Writes the received value into state. All indexes behave the same except for the expected type:
 * index 3 expects a BlockSchedule and every other index a String. Any other type fails the cast.
 */
public final class TextStateUpdater implements G3.c_2 {
    public final int switchIndex;
    public final MutableState state;

    public TextStateUpdater(MutableState state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        switch (switchIndex) {
            case 0:
                String str = (String) value;
                H3.k_2.e(str, "it");
                this.state.setValue(str);
                return t3.s_2.a;
            case 1:
                String str2 = (String) value;
                H3.k_2.e(str2, "it");
                this.state.setValue(str2);
                return t3.s_2.a;
            case 2:
                String str3 = (String) value;
                H3.k_2.e(str3, "it");
                this.state.setValue(str3);
                return t3.s_2.a;
            case 3:
                BlockSchedule blockSchedule = (BlockSchedule) value;
                H3.k_2.e(blockSchedule, "it");
                this.state.setValue(blockSchedule);
                return t3.s_2.a;
            case 4:
                String str4 = (String) value;
                H3.k_2.e(str4, "it");
                this.state.setValue(str4);
                return t3.s_2.a;
            case 5:
                String str5 = (String) value;
                H3.k_2.e(str5, "it");
                this.state.setValue(str5);
                return t3.s_2.a;
            default:
                String str6 = (String) value;
                H3.k_2.e(str6, "it");
                this.state.setValue(str6);
                return t3.s_2.a;
        }
    }
}
