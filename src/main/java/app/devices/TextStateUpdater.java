/*
 * Writes each value it receives into one MutableState, so a field or picker can push edits back
 * into Compose state. Every index calls the same setValue. The indexes differ only in the cast:
 * String for all except index 3, which expects a BlockSchedule.
 */
package app.devices;

import app.lorritra.BlockSchedule;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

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
                String query = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "it");
                this.state.setValue(query);
                return kotlin.Unit.INSTANCE;
            case 1:
                String name = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
                this.state.setValue(name);
                return kotlin.Unit.INSTANCE;
            case 2:
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return kotlin.Unit.INSTANCE;
            case 3:
                BlockSchedule blockSchedule = (BlockSchedule) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockSchedule, "it");
                this.state.setValue(blockSchedule);
                return kotlin.Unit.INSTANCE;
            case 4:
                String host = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "it");
                this.state.setValue(host);
                return kotlin.Unit.INSTANCE;
            case 5:
                String username = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "it");
                this.state.setValue(username);
                return kotlin.Unit.INSTANCE;
            default:
                String password = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "it");
                this.state.setValue(password);
                return kotlin.Unit.INSTANCE;
        }
    }
}
