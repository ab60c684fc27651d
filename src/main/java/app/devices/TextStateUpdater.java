package app.devices;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received value into state. All indexes behave the same except for the expected type:
 * index 3 expects a BlockSchedule and every other index a String. Any other type fails the cast.
 */
public final class TextStateUpdater implements Function1 {
    public final int switchIndex;
    public final MutableState state;

    public TextStateUpdater(MutableState state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (switchIndex) {
            case 0:
                String str = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return kotlin.Unit.INSTANCE;
            case 2:
                String str3 = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(str3);
                return kotlin.Unit.INSTANCE;
            case 3:
                BlockSchedule blockSchedule = (BlockSchedule) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockSchedule, "it");
                this.state.setValue(blockSchedule);
                return kotlin.Unit.INSTANCE;
            case 4:
                String str4 = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "it");
                this.state.setValue(str4);
                return kotlin.Unit.INSTANCE;
            case 5:
                String str5 = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "it");
                this.state.setValue(str5);
                return kotlin.Unit.INSTANCE;
            default:
                String str6 = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str6, "it");
                this.state.setValue(str6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
