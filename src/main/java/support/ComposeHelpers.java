// Hands on to androidx.compose.runtime.Updater.set for the layout node's key hash (as app.support.KeyHashUpdater.update).
package support;

import androidx.compose.runtime.Composer;

import node.NodeSetter;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static void updateKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        app.support.KeyHashUpdater.update(hash, composer, value, setter.setter);
    }
}
