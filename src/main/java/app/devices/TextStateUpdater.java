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

    public TextStateUpdater(MutableState mutableState, int i) {
        this.switchIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object g(Object obj) {
        switch (switchIndex) {
            case 0:
                String str = (String) obj;
                H3.k_2.e(str, "it");
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                H3.k_2.e(str2, "it");
                this.state.setValue(str2);
                return kotlin.Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                H3.k_2.e(str3, "it");
                this.state.setValue(str3);
                return kotlin.Unit.INSTANCE;
            case 3:
                BlockSchedule blockSchedule = (BlockSchedule) obj;
                H3.k_2.e(blockSchedule, "it");
                this.state.setValue(blockSchedule);
                return kotlin.Unit.INSTANCE;
            case 4:
                String str4 = (String) obj;
                H3.k_2.e(str4, "it");
                this.state.setValue(str4);
                return kotlin.Unit.INSTANCE;
            case 5:
                String str5 = (String) obj;
                H3.k_2.e(str5, "it");
                this.state.setValue(str5);
                return kotlin.Unit.INSTANCE;
            default:
                String str6 = (String) obj;
                H3.k_2.e(str6, "it");
                this.state.setValue(str6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
