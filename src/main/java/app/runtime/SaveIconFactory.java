// Hands on to androidx.compose.material.icons.filled.SaveKt: get() is Icons.Filled.Save.
package app.runtime;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;

import vector.VectorIcon;

public final class SaveIconFactory {
    private SaveIconFactory() {
    }

    public static VectorIcon get() {
        return new VectorIcon(SaveKt.getSave(Icons.Filled.INSTANCE));
    }
}
